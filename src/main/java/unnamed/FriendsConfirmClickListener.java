/*
 * Closes the friends sheet on confirm: hides the keyboard, the sheet and the confirm button, and
 * fades out the background, with FriendsConfirmAnimationListener clearing the closing flag at the
 * end.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class FriendsConfirmClickListener implements View.OnClickListener {
	final CreateGameContainerActivity activity;
	
	public FriendsConfirmClickListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		DisplayUtils.hideKeyboard(activity);
		
        CreateGameContainerActivity.getBottomSheetBehavior(activity).setState(BottomSheetBehavior.STATE_HIDDEN);
        
        activity.friendsConfirmButton.hide();
        ViewFades.fadeOut(activity.bottomSheetBackground, 200, new FriendsConfirmAnimationListener(this));
        
        // While this flag is true, SheetStateChangeListener skips its own fade, so the background
        // fades only once.
        CreateGameContainerActivity.setSheetClosing(activity, true);
	}
}
