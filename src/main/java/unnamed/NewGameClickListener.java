/*
 * Routes a debounced click on the friends screen's new game button to the activity's
 * onNewGameButtonClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.activity.FriendsActivity;
import se.selrorix.threewordstory.android.views.activity.FriendsActivity$$ViewBinder;

/**
 * Forwards clicks on the new game button to the activity.
 * 
 */
public final class NewGameClickListener extends DebouncingOnClickListener {

	final FriendsActivity$$ViewBinder binder;
	final FriendsActivity activity;

	public NewGameClickListener(FriendsActivity$$ViewBinder binder, FriendsActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * DebouncingOnClickListener calls doClick in place of onClick and ignores repeat clicks until
	 * it re-enables itself.
	 */
	@Override
	public final void doClick(View v) {
		activity.onNewGameButtonClick();
	}
}
