/*
 * Fades a view in or out with a view property animation of the given duration in milliseconds.
 * fadeIn starts from alpha 0 and makes the view visible first, and fadeOut starts from alpha 1 and
 * ends with the view GONE.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ViewFades {

    public static void fadeIn(View view, int duration) {
		view.setAlpha(0.0f);
		view.setVisibility(View.VISIBLE);
		// The view's animator keeps earlier settings, so the start delay is reset to 0 and any
		// earlier listener is replaced.
		view.animate().alpha(1.0f).setDuration(duration).setStartDelay(0L)
				.setListener(new FadeInListener(view)).start();
	}

    public static void fadeOut(View view, int duration, Animator.AnimatorListener animatorListener) {
		view.setAlpha(1.0f);
		view.animate().alpha(0.0f).setDuration(duration).setStartDelay(0L)
				.setListener(new FadeOutListener(animatorListener, view)).start();
	}
}
