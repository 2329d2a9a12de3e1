/*
 * Asks the game API to claim a move in the game whose id is passed to execute. The returned game
 * then replaces any session entry with the same id.
 */
package unnamed;

import java.io.IOException;

public class ClaimMoveTask extends ApiTask {
	public ClaimMoveTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String gameId = (String) o;
		return ApiManager.getInstance().getGameApi().claimMove(gameId).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
	}
}
