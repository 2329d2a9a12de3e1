package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Fades in the display name field under the raised logo.
 */
public final class RevealDisplayNameRunnable implements Runnable {
    final SplashScreenActivity activity;

    public RevealDisplayNameRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.displayNameEditText, 500);
    }
}
