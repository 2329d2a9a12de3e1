/*
 * Toggles a friend in the session's collection of players to invite when their row is tapped. A
 * friend the adapter reports as already involved is left unchanged, and a short toast naming them
 * appears instead. Otherwise the name is added or removed, the row's checkmark is shown or hidden
 * to match, and an InvitesChangedEvent is posted on the default EventBus.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import se.selrorix.threewordstory.android.adapters.FriendsAdapter;
import se.selrorix.threewordstory.android.adapters.FriendsAdapter$ViewHolder;

public final class FriendToggleClickListener implements View.OnClickListener {
	final FriendsAdapter adapter;
	final StringKey friend;
	final FriendsAdapter$ViewHolder holder;

	public FriendToggleClickListener(FriendsAdapter adapter, StringKey friend, FriendsAdapter$ViewHolder holder) {
		this.adapter = adapter;
		this.friend = friend;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.isInvolved(friend.value)) {
			Toast.makeText(adapter.activity, adapter.activity.getString(R.string.friend_already_involved, friend.value), Toast.LENGTH_SHORT)
					.show();
		} else {
			// contains decides the direction: a present name is removed and an absent one is
			// added, so two taps restore the original state.
			if (AppSession.getInstance().getInvitedPlayers().contains(friend.value)) {
				AppSession.getInstance().getInvitedPlayers().remove(friend.value);
				holder.checkmark.setVisibility(View.GONE);
			} else {
				AppSession.getInstance().getInvitedPlayers().add(friend.value);
				holder.checkmark.setVisibility(View.VISIBLE);
			}

			// The event is posted only when the collection actually changed, never in the
			// already-involved branch.
			EventBus.getDefault().post(new InvitesChangedEvent());
		}
	}
}
