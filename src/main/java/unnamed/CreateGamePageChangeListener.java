/*
 * Keeps the create-game activity's previous, friends and next buttons in step with the pager. On
 * each page selection it shows or hides them, switches the next icon between an arrow and a check,
 * and then hides the keyboard.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Page change listener that updates the buttons depending on which page is selected.
 * 
 */
public final class CreateGamePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final CreateGameContainerActivity activity;

	public CreateGamePageChangeListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		switch (position) {
		case 0:
			activity.previousButton.hide();
			activity.friendsButton.hide();
			activity.nextButton.show();
			activity.nextButton.setImageResource(R.drawable.ic_navigate_next_white_24dp);
			break;
		case 1:
			activity.previousButton.show();
			activity.friendsButton.hide();
			activity.nextButton.show();
			activity.nextButton.setImageResource(R.drawable.ic_navigate_next_white_24dp);
			break;
		case 2:
			activity.nextButton.show();
		{
			// On page 2 the friends button is shown only when the session has at least one friend;
			// otherwise it keeps whatever visibility it already had.
			if (!AppSession.getInstance().getFriends().isEmpty()) {
				activity.friendsButton.show();
			}
		}
			activity.previousButton.show();
			activity.nextButton.setImageResource(R.drawable.ic_check_white_24dp);
			break;
		// A position above 2 leaves the buttons as they are, but the keyboard is still hidden.
		default:
			break;
		}
		
		DisplayUtils.hideKeyboard(activity);
	}
}
