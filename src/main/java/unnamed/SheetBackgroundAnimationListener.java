package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Resets the activity's sheet-closing flag after the fade started by a click on the background ends.
 */
final class SheetBackgroundAnimationListener extends AnimatorListenerAdapter {
    final SheetBackgroundClickListener owner;

    SheetBackgroundAnimationListener(SheetBackgroundClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Goes through the owner because the listener keeps no activity reference of its own.
        CreateGameContainerActivity.setSheetClosing(owner.activity, false);
    }
}
