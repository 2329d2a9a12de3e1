/*
 * Both fades start in the same call, so the two buttons appear together, each with duration 500;
 * the view fields are read when run.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Fades in the register and login buttons.
 */
public final class RevealLoginRunnable implements Runnable {
    final SplashScreenActivity activity;

    public RevealLoginRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewFades.fadeIn(activity.registerButton, 500);
        ViewFades.fadeIn(activity.loginButton, 500);
    }
}
