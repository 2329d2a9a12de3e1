/*
 * A click on a player search result either adds that name through the adapter's listener or, if
 * the player is already taken, shows a toast naming them.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import se.selrorix.threewordstory.android.adapters.FindPlayersAdapter;

public final class PlayerResultClickListener implements View.OnClickListener {
	final FindPlayersAdapter adapter;
	final boolean taken;
	final String name;

	public PlayerResultClickListener(FindPlayersAdapter adapter, boolean isInvolved, boolean isPicked, boolean isInvited, boolean isSelf, String name) {
		this.adapter = adapter;
		// The four flags are folded into one at construction, so later changes to them are not
		// seen; any one true flag blocks adding.
		this.taken = isInvolved || isPicked || isInvited || isSelf;
		this.name = name;
	}

	@Override
	public final void onClick(View v) {
		if (taken) {
			Toast.makeText(v.getContext(), v.getContext().getString(R.string.friend_already_involved, name), Toast.LENGTH_SHORT).show();
		} else {
			adapter.listener.onItemAdded(name);
		}
	}
}
