package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Resets the activity's sheet-closing flag after the confirm-triggered background fade ends.
 */
final class SheetConfirmAnimationListener extends AnimatorListenerAdapter {
    final SheetConfirmClickListener owner;

    SheetConfirmAnimationListener(SheetConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Goes through the owner because the listener keeps no activity reference of its own.
        CreateGameContainerActivity.setSheetClosing(owner.activity, false);
    }
}
