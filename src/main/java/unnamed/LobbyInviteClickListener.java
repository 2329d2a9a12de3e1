/*
 * Handles the lobby drawer's invite item. It opens the app invitation screen with a fixed title
 * and message, closes the drawer and records the click with the item's name as label.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.appinvite.AppInviteInvitation;

import se.selrorix.threewordstory.android.adapters.LobbyDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;
import se.selrorix.threewordstory.android.views.activity.base.InviteActivity;

public final class LobbyInviteClickListener implements View.OnClickListener {
	final LobbyDrawerAdapter adapter;
	final NavigationItem action;

	public LobbyInviteClickListener(LobbyDrawerAdapter adapter, NavigationItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		// The activity must be an InviteActivity, or the cast fails.
		InviteActivity activity = (InviteActivity) LobbyDrawerAdapter.getActivity(adapter);
		// Request code 1 marks this as the lobby invitation; the game drawer's invitation uses 2.
		// No game id is stored on the activity here, unlike the game drawer's invitation.
		activity.startActivityForResult(new AppInviteInvitation.IntentBuilder(activity.getString(R.string.invite_title)).setMessage(activity.getString(R.string.invite_message))
				.build(), 1);

		((BaseActivity) LobbyDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.LOBBY, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
