/*
 * Handles the lobby drawer's friends item. It opens FriendsActivity, closes the drawer and records
 * the menu click, labelled with the item's name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.FriendsActivity;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class LobbyFriendsClickListener implements View.OnClickListener {
	final LobbyDrawerAdapter adapter;
	final NavigationItem action;

	public LobbyFriendsClickListener(LobbyDrawerAdapter adapter, NavigationItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		// The adapter's activity serves as the context for the intent and also starts it.
		Intent intent = new Intent(LobbyDrawerAdapter.getActivity(adapter), FriendsActivity.class);
		LobbyDrawerAdapter.getActivity(adapter).startActivity(intent);

		((BaseActivity) LobbyDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.LOBBY, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
