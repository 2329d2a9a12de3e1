package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Brings the privacy line back once the logo has returned.
 */
public final class ResetLogoRunnable implements Runnable {
    final SplashScreenActivity activity;

    public ResetLogoRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.privacyTextView, 500);
    }
}
