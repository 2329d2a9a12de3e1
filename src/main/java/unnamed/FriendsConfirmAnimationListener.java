/*
 * Clears the activity's sheet-closing flag once the background fade started by the friends confirm
 * button ends, so that SheetStateChangeListener fades the background itself on a later hide.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

final class FriendsConfirmAnimationListener extends AnimatorListenerAdapter {

    final FriendsConfirmClickListener owner;

    FriendsConfirmAnimationListener(FriendsConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CreateGameContainerActivity.setSheetClosing(owner.activity, false);
    }
}
