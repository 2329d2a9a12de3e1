package unnamed;

import com.google.android.gms.ads.AdListener;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

/**
 * Reloads an ad when the ad is closed and logs the close event.
 */
public final class GameAdListener extends AdListener {
    final GameActivity activity;

    public GameAdListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        GameActivity.loadAdForGame(this.activity);
        EventTracker.sendEvent(Screen.GAME, EventType.AD_CLOSED);
    }

    @Override
    public final void onAdLeftApplication() {
        // Calls the base method first so its handling still happens before logging.
        super.onAdLeftApplication();
        EventTracker.sendEvent(Screen.GAME, EventType.AD_CLICKED);
    }
}
