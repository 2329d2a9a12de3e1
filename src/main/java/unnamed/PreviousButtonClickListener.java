/*
 * Moves the create-game pager back one page on click, after hiding the keyboard.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Simple click listener that scrolls backward through the fragment pager.
 * 
 */
public final class PreviousButtonClickListener implements View.OnClickListener {

	final CreateGameContainerActivity activity;

	public PreviousButtonClickListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		DisplayUtils.hideKeyboard(activity);

		// The guard keeps the index from reaching -1: page 1 goes to 0, and page 0 stays put.
		if (activity.viewPager.getCurrentItem() > 0) {
			activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
		}
	}
}
