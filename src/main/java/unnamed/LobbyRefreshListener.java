package unnamed;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

/**
 * Pull-to-refresh reloads the lobby games first, then logs the analytics event.
 */
public final class LobbyRefreshListener implements PullRefreshListener {
    final LobbyActivity activity;

    public LobbyRefreshListener(final LobbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        LobbyActivity.reloadGames(this.activity);
        Analytics.sendEvent(AnalyticsCategory.LOBBY, AnalyticsEvent.PULL_TO_REFRESH);
    }
}
