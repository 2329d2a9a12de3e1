/*
 * Loads the current user's games and makes them the entire content of the session's game map.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GameListLoadTask extends ApiTask {
	public GameListLoadTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object unused) throws IOException {
		GameList gameList = ApiManager.getInstance().getGameApi().listMyGames().execute();
		List<Game> items = gameList.items;
		// A missing item list becomes an empty list, so an empty reply still clears the map below.
		return items != null ? items : new ArrayList<Game>();
	}

	@Override
	protected final void handleResult(Object o) {
		List<Game> result = (List<Game>) o;
		// The map is cleared first, so games absent from the reply are dropped. For example,
		// holding games A and B and receiving only B leaves just B.
		AppSession.getInstance().getGames().clear();

		if (result != null) {
			for (Game game : result) {
				if (game != null) {
					AppSession.getInstance().getGames().put(game.id, game);
				}
			}
		}
	}
}
