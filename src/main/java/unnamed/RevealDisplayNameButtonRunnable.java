/*
 * Reads activity.setDisplayNameButton when run, not when built, so the button must be bound before
 * this runs; it passes duration 500, as the sibling reveal runnables do.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Fades in the button that submits the display name.
 */
public final class RevealDisplayNameButtonRunnable implements Runnable {
    final SplashScreenActivity activity;

    public RevealDisplayNameButtonRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.setDisplayNameButton, 500);
    }
}
