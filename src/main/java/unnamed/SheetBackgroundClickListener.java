/*
 * Closes the friends sheet when its background is tapped: hides the sheet and the confirm button
 * and fades out the background, as the confirm button does but without hiding the keyboard.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class SheetBackgroundClickListener implements View.OnClickListener {
	final CreateGameContainerActivity activity;
	
	public SheetBackgroundClickListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
        // Reaching the hidden state also notifies SheetStateChangeListener, which reads the flag
        // set at the end of this method.
        CreateGameContainerActivity.getBottomSheetBehavior(activity).setState(BottomSheetBehavior.STATE_HIDDEN);
        
        activity.friendsConfirmButton.hide();
        ViewFades.fadeOut(activity.bottomSheetBackground, 200, new SheetBackgroundAnimationListener(this));
        
        // Set so SheetStateChangeListener does not start a second fade.
        // SheetBackgroundAnimationListener clears it.
        CreateGameContainerActivity.setSheetClosing(activity, true);
	}
}
