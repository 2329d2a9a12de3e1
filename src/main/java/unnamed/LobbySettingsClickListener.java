/*
 * Handles the lobby drawer's settings item. It starts SettingsContainerActivity, closes the drawer
 * and records the menu click, labelled with the item's name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.SettingsContainerActivity;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class LobbySettingsClickListener implements View.OnClickListener {
	final LobbyDrawerAdapter adapter;
	final NavigationItem action;

	public LobbySettingsClickListener(LobbyDrawerAdapter adapter, NavigationItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		// The intent carries no extras, so the settings screen opens the same way every time.
		Intent intent = new Intent(LobbyDrawerAdapter.getActivity(adapter), SettingsContainerActivity.class);
		LobbyDrawerAdapter.getActivity(adapter).startActivity(intent);

		((BaseActivity) LobbyDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.LOBBY, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
