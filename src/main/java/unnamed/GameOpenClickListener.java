/*
 * Opens GameActivity for the tapped lobby game, passing its id as an extra. It then records the
 * click for analytics.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;
import se.selrorix.threewordstory.android.views.activity.GameActivity;

public final class GameOpenClickListener implements View.OnClickListener {
	final LobbyGamesAdapter adapter;
	final Game game;

	public GameOpenClickListener(LobbyGamesAdapter adapter, Game game) {
		this.adapter = adapter;
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(LobbyGamesAdapter.getActivity(adapter), GameActivity.class);
		// GameActivity must read the id under this same key string.
		intent.putExtra("INTENT_EXTRA_GAME_ID", game.id);
		LobbyGamesAdapter.getActivity(adapter).startActivity(intent);

		EventTracker.sendEvent(Screen.LOBBY, EventType.GAME_CLICK);
	}
}
