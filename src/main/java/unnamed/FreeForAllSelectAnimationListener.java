/*
 * Re-enables game-mode selection once the free-for-all selection animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;

public final class FreeForAllSelectAnimationListener extends AnimatorListenerAdapter {
    final CreateGameGameModeFragment fragment;

    public FreeForAllSelectAnimationListener(CreateGameGameModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation re-enables
     * selection as well.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        CreateGameGameModeFragment.enableModeSelection(fragment);
    }
}
