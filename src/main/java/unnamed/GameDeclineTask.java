package unnamed;

import java.io.IOException;
import java.util.Collections;

public class GameDeclineTask extends ApiTask {
	public GameDeclineTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String gameId = (String) o;
		ApiManager.getInstance().getGameApi().declineInvite(gameId).execute();
		// Returns the requested id rather than a server reply, so handleResult can drop that game
		// from the session and from its updated keys.
		return gameId;
	}

	@Override
	protected final void handleResult(Object o) {
		String result = (String) o;
		AppSession.getInstance().getGames().remove(result);
		AppSession.getInstance().getUpdatedGameKeys().removeAll(Collections.singleton(result));
	}
}
