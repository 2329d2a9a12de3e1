package unnamed;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

/**
 * Reloads an ad when the base callback c fires and logs the close event.
 */
public final class GameAdListener extends asa {
    final GameActivity activity;

    public GameAdListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c() {
        final String logName = GameActivity.class.getSimpleName();
        GameActivity.loadAdForGame(this.activity);
        Analytics.sendEvent(AnalyticsCategory.GAME, AnalyticsEvent.AD_CLOSED);
    }

    @Override
    public final void d() {
        // Calls the base d first so its handling still happens before logging.
        super.d();
        final String logName = GameActivity.class.getSimpleName();
        Analytics.sendEvent(AnalyticsCategory.GAME, AnalyticsEvent.AD_CLICKED);
    }
}
