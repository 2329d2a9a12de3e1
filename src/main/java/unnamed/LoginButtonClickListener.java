/*
 * Routes a tap on the login button to the splash screen activity's login handler; the debouncing
 * base class filters out rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity$$ViewBinder;

public final class LoginButtonClickListener extends DebouncingOnClickListener {
    final SplashScreenActivity$$ViewBinder viewBinder;
    final SplashScreenActivity activity;

    public LoginButtonClickListener(
            final SplashScreenActivity$$ViewBinder viewBinder,
            final SplashScreenActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // The tapped view is not used, and the activity decides what logging in does.
        this.activity.clickLoginButton();
    }
}
