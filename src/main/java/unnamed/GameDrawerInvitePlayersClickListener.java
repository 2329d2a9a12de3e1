/*
 * Opens CreateGameContainerActivity for the drawer's current game, passing a standalone flag and
 * the game id as extras. It then records the menu click, labelled with the item's name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class GameDrawerInvitePlayersClickListener implements View.OnClickListener {
	final GameDrawerAdapter adapter;
	final GameMenuItem action;

	public GameDrawerInvitePlayersClickListener(GameDrawerAdapter adapter, GameMenuItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(GameDrawerAdapter.getActivity(adapter), CreateGameContainerActivity.class);
		// The extra keys are plain strings, so the receiving activity must read them under exactly
		// these names.
		intent.putExtra("EXTRAS_STANDALONE", true);
		intent.putExtra("EXTRAS_GAME_ID", GameDrawerAdapter.getGame(adapter).id);
		GameDrawerAdapter.getActivity(adapter).startActivity(intent);

		EventTracker.sendEventWithLabel(Screen.GAME, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
