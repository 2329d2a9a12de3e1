/*
 * Opens an app invitation for the game shown in the drawer. It first stores the game id and the
 * adapter on the InviteActivity, then launches the invitation screen with request code 2. Next it
 * closes the drawer and tracks the menu click. The message text is chosen by length before the
 * launch.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.appinvite.AppInviteInvitation;

import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;
import se.selrorix.threewordstory.android.views.activity.base.InviteActivity;

public final class GameDrawerInviteClickListener implements View.OnClickListener {
	final GameDrawerAdapter adapter;
	final GameMenuItem action;

	public GameDrawerInviteClickListener(GameDrawerAdapter adapter, GameMenuItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		InviteActivity activity = (InviteActivity) GameDrawerAdapter.getActivity(adapter);

		String gameId = GameDrawerAdapter.getGame(adapter).id;
		String title = GameDrawerAdapter.getGame(adapter).title;
		// These fields are set before the invitation screen is launched, so they are already in
		// place when its result comes back to the activity.
		activity.gameId = gameId;
		activity.inviteListener = adapter;

		// Fall back to shorter invitation texts until one fits the 100 character limit
		String invitationText = activity.getString(R.string.invitation_message_long, title);
		if (invitationText.length() >= 100) {
			invitationText = activity.getString(R.string.invitation_message_medium, title);
		}

		if (invitationText.length() >= 100) {
			invitationText = activity.getString(R.string.invitation_message_short);
		}

		// The fallback text gets no length check, so it is the last choice however long it is. For
		// example, a 120-character long text falls to the medium one, and if that is 95 characters
		// it is kept.
		if (invitationText.length() >= 100) {
			invitationText = activity.getString(R.string.invitation_message_fallback);
		}

		// Request code 2 tells this game invitation apart from the lobby invitation, which uses 1.
		activity.startActivityForResult(new AppInviteInvitation.IntentBuilder(activity.getString(R.string.invitation_title, title)).setMessage(invitationText)
				.build(), 2);

		((BaseActivity) GameDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.GAME, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
