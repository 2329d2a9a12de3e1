/*
 * Hides the view with GONE when a fade-out ends, after passing start and end to an optional caller
 * listener. Other events such as cancel are not forwarded.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter {
    final Animator.AnimatorListener listener;
    final View view;

	FadeOutListener(Animator.AnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
		if (listener != null) {
			listener.onAnimationEnd(animator);
		}
		// Runs after the caller's onAnimationEnd, so that callback still sees the view laid out.
		view.setVisibility(View.GONE);
	}

    @Override
    public final void onAnimationStart(Animator animator) {
		if (listener != null) {
			listener.onAnimationStart(animator);
		}
	}
}
