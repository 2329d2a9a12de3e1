/*
 * Handles a tap on a lobby game's accept button. It starts a GameAcceptTask for the game's id with
 * the adapter as the task's listener, turns on the activity's progress indicator and records the
 * click for analytics.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class AcceptInviteClickListener implements View.OnClickListener {
	final LobbyGamesAdapter adapter;
	final Game game;

	public AcceptInviteClickListener(LobbyGamesAdapter adapter, Game game) {
		this.adapter = adapter;
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		// The adapter is passed as the task's listener, so the accept request reports back to it.
		GameAcceptTask acceptTask = new GameAcceptTask(adapter);
		acceptTask.execute(new String[]{game.id});

		((BaseActivity) LobbyGamesAdapter.getActivity(adapter)).showProgress(true);

		EventTracker.sendEvent(Screen.LOBBY, EventType.ACCEPT_BUTTON_CLICK);
	}
}
