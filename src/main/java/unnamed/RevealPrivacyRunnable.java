/*
 * Reads activity.privacyTextView at run time and fades it in with duration 500, the value the
 * other splash reveal runnables pass.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Fades in the privacy line.
 */
public final class RevealPrivacyRunnable implements Runnable {
    final SplashScreenActivity activity;

    public RevealPrivacyRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.privacyTextView, 500);
    }
}
