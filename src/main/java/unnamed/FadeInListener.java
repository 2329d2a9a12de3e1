/*
 * Restores full opacity when the fade-in ends, which Animator also reports after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeInListener extends AnimatorListenerAdapter {
    final View view;

	FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setAlpha(1.0f);
    }
}
