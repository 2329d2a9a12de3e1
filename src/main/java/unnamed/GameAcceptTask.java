package unnamed;

import java.io.IOException;

public class GameAcceptTask extends ApiTask {
	public GameAcceptTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String id = (String) o;
		// The returned game replaces any session entry with the same id.
		return ApiManager.getInstance().getGameApi().acceptInvite(id).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
	}
}
