package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Brings the register and login buttons back after the name form closes.
 */
public final class ResetFormRunnable implements Runnable {
    final SplashScreenActivity activity;

    public ResetFormRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.registerButton, 500);
        ViewFades.fadeIn(activity.loginButton, 500);
    }
}
