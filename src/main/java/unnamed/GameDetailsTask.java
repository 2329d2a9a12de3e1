/*
 * Fetches one game by the id passed to execute. The returned game is stored in the session's game
 * map under its own id, replacing any older copy.
 */
package unnamed;

import java.io.IOException;

public class GameDetailsTask extends ApiTask {
	public GameDetailsTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String gameId = (String) o;
		return ApiManager.getInstance().getGameApi().getGame(gameId).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
	}
}
