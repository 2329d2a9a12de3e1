/*
 * Resets a lobby view's vertical offset to zero when an animation ends. Only that callback is
 * overridden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;

public final class ViewResetAnimatorListener extends AnimatorListenerAdapter {
	final LobbyGamesAdapter adapter;
	final View view;

	public ViewResetAnimatorListener(LobbyGamesAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// Clears the translation whether the animation finished or was cancelled, because both end
		// it.
		view.setTranslationY(0);
	}
}
