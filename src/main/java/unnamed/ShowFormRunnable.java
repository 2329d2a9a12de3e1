package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Fades the privacy line in again below the form.
 */
public final class ShowFormRunnable implements Runnable {
    final SplashScreenActivity activity;

    public ShowFormRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.privacyTextView, 500);
    }
}
