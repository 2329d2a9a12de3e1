package unnamed;

import java.io.IOException;

public class GameFetchTask extends ApiTask {
	public GameFetchTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String id = (String) o;
		// Uses the accept call, so fetching also accepts. The returned game replaces any session
		// entry with the same id.
		return (Game) ApiManager.getInstance().getGameApi().acceptInvite(id).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
	}
}
