package unnamed;

import java.io.IOException;

/**
 * Runs doRequest off the main thread. It turns any failure into an ErrorCode name and passes
 * success or error to the listener.
 */
public final class LeaveGameTask extends ApiTask<String, String> {

	/**
	 * Passes no listener, so ApiTask.onPostExecute skips handleResult and reports nothing back.
	 */
	public LeaveGameTask() {
		super(null);
	}

	@Override
	protected final String doRequest(String gameId) throws IOException {
		ApiManager.getInstance().getGameApi().leaveGame(gameId).execute();
		return gameId;
	}

	@Override
	protected final void handleResult(String gameId) {
		AppSession.getInstance().getGames().remove(gameId);
	}
}
