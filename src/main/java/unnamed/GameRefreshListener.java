package unnamed;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

/**
 * Pull-to-refresh reloads the game first, then logs the analytics event.
 */
public final class GameRefreshListener implements PullRefreshListener {
    final GameActivity activity;

    public GameRefreshListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        GameActivity.refreshGame(this.activity);
        Analytics.sendEvent(AnalyticsCategory.GAME, AnalyticsEvent.PULL_TO_REFRESH);
    }
}
