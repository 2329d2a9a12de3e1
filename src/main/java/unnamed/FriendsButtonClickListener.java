/*
 * Opens the friends bottom sheet on click, after hiding the keyboard, and shows its list, confirm
 * button and faded-in background.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Shows the friends sheet so users can select friends.
 * 
 */
public final class FriendsButtonClickListener implements View.OnClickListener {
	final CreateGameContainerActivity activity;

	public FriendsButtonClickListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		DisplayUtils.hideKeyboard(activity);
		
		// Collapsed is the sheet's peeking state, so this brings a hidden sheet onto the screen.
		CreateGameContainerActivity.getBottomSheetBehavior(activity).setState(BottomSheetBehavior.STATE_COLLAPSED);

		activity.bottomSheetRecyclerView.setVisibility(View.VISIBLE);
        activity.friendsConfirmButton.show();
		ViewFades.fadeIn(activity.bottomSheetBackground, 200);
	}
}
