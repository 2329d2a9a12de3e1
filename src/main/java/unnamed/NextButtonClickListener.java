package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Depending on which page has currently focus, clicking the next button will either lead to the
 * next page or attempt to create the game if on the last page.
 * 
 */
public final class NextButtonClickListener implements View.OnClickListener {
	final CreateGameContainerActivity activity;


	public NextButtonClickListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	/**
	 * In standalone mode the pager is skipped and invites are sent at once. Otherwise the user
	 * moves forward only when the current page is valid.
	 */
	public final void onClick(View v) {
		DisplayUtils.hideKeyboard(activity);

		if (CreateGameContainerActivity.isStandalone(activity)) {
			if (CreateGameContainerActivity.isActionAllowed(activity)) {
				CreateGameContainerActivity.submitInvites(activity);
			}
		} else {
			int currentItem = activity.viewPager.getCurrentItem();
			CreateGameContainerActivity.getPagerAdapter(activity);
			// the last page has index 2
			if (currentItem < 2) {
				if ((activity.viewPager.getCurrentItem() == 0 && CreateGameContainerActivity.isTitleValid(activity)) ||
					(activity.viewPager.getCurrentItem() == 1 && CreateGameContainerActivity.isGameModeValid(activity))) {
					// The page advances only if its own check passes; an invalid page does not
					// move.
					activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
				}
			} else {
				if (CreateGameContainerActivity.isActionAllowed(activity) &&
					CreateGameContainerActivity.areInvitesValid(activity)) {
					CreateGameContainerActivity.createGame(activity);
				}
				
				// The event is sent on every click on the last page, even when validation stops
				// the game from being created.
				EventTracker.sendEvent(Screen.CREATE_GAME, EventType.DONE_CLICK);
			}
		}
	}
}
