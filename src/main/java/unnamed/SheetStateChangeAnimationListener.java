/*
 * Clears the sheet-closing flag when the background fade that SheetStateChangeListener starts on a
 * hide ends, reaching the activity through the owning listener's field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

final class SheetStateChangeAnimationListener extends AnimatorListenerAdapter {
    final SheetStateChangeListener owner;

    SheetStateChangeAnimationListener(SheetStateChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CreateGameContainerActivity.setSheetClosing(owner.activity, false);
    }
}
