/*
 * Copies the session's friends into the activity's friends adapter.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class FriendsRefreshRunnable implements Runnable {

	final CreateGameContainerActivity activity;

	public FriendsRefreshRunnable(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// The list is read when run, not when the runnable is built, so a later run sees the
		// latest friends.
		CreateGameContainerActivity.getFriendsAdapter(activity).setFriends(AppSession.getInstance().getFriends());
	}

}
