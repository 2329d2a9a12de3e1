/*
 * Creates the game passed to execute through the API. The server's copy is stored in the session
 * map and also becomes the session's current game.
 */
package unnamed;

import java.io.IOException;

public class GameSaveTask extends ApiTask {
	public GameSaveTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		Game game = (Game) o;
		return ApiManager.getInstance().getGameApi().createGame(game).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
		AppSession.getInstance().currentGame = result;
	}
}
