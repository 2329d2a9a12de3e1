package unnamed;

import java.io.IOException;

/**
 * Runs performRequest off the main thread. It turns any failure into an ErrorCode name and passes
 * success or error to the listener.
 */
public final class GameDeleteTask extends ApiTask<String, String> {

	/**
	 * Passes no listener, so ApiTask.onPostExecute skips handleResult and reports nothing back.
	 */
	public GameDeleteTask() {
		super(null);
	}

	@Override
	public final String performRequest(String gameId) throws IOException {
		ApiManager.getInstance().getGameApi().leaveGame(gameId).execute();
		return gameId;
	}

	@Override
	public final void handleResult(String newData) {
		String gameId = newData;
		AppSession.getInstance().getGames().remove(gameId);
	}
}
