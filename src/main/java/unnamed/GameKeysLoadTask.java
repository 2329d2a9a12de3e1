/*
 * Loads the games named by the list of keys passed to execute and merges each one into the
 * session's game map by id. Games not in the reply are left untouched.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class GameKeysLoadTask extends ApiTask {
	public GameKeysLoadTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		List gameKeys = (List) o;
		GameList gameList = ApiManager.getInstance().getGameApi().listGames().set("gameKeys", gameKeys).execute();
		return gameList.items;
	}

	@Override
	protected final void handleResult(Object o) {
		List<Game> result = (List<Game>) o;
		// A null reply or null entries are skipped rather than stored.
		if (result != null) {
			for (Game game : result) {
				if (game != null) {
					AppSession.getInstance().getGames().put(game.id, game);
				}
			}
		}
	}
}
