/*
 * Clears the activity's sheet-closing flag when the animation it is attached to ends; it holds the
 * activity directly rather than through an owning listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class SheetHideAnimationListener extends AnimatorListenerAdapter {
	final CreateGameContainerActivity activity;
	
	public SheetHideAnimationListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onAnimationEnd(Animator animation) {
        CreateGameContainerActivity.setSheetClosing(activity, false);
    }
}
