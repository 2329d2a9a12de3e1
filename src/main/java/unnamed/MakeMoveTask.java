/*
 * Sends a move to the game API and stores the returned game in the session's games under its id.
 */
package unnamed;

import java.io.IOException;

public class MakeMoveTask extends ApiTask<MoveInput, Game> {

	public MakeMoveTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Game doRequest(MoveInput input) throws IOException {
		// A null game from the server is reported as an error, and no game is stored.
		return ApiManager.getInstance().getGameApi().makeMove(input).execute();
	}

	@Override
	protected final void handleResult(Game game) {
		AppSession.getInstance().getGames().put(game.id, game);
	}
}
