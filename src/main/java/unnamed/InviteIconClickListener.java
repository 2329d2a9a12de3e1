/*
 * On click, asks the adapter's listener to remove the player whose name was fixed when this
 * listener was built.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.adapters.FindPlayersAdapter;

public final class InviteIconClickListener implements View.OnClickListener {
	final FindPlayersAdapter adapter;
	final String name;

	public InviteIconClickListener(FindPlayersAdapter adapter, String name) {
		this.adapter = adapter;
		this.name = name;
	}

	@Override
	public final void onClick(View v) {
		adapter.listener.onItemRemoved(name);
	}
}
