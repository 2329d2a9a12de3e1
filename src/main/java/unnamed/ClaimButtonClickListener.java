/*
 * Turns a tap on the claim button into a call to the game activity's claim handler, after the
 * debouncing base class has dropped rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.activity.GameActivity;
import se.selrorix.threewordstory.android.views.activity.GameActivity$$ViewBinder;

public final class ClaimButtonClickListener extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder viewBinder;
    final GameActivity activity;

    public ClaimButtonClickListener(final GameActivity$$ViewBinder viewBinder, final GameActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // Only taps that the base class lets through reach this method, and the tapped view is not
        // used.
        this.activity.clickClaimButton();
    }
}
