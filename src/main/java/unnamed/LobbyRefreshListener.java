/*
 * On a swipe-to-refresh gesture in the lobby, reloads the game list through the activity, then
 * logs a pull-to-refresh event tagged with the lobby screen.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

public final class LobbyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LobbyActivity activity;

    public LobbyRefreshListener(final LobbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        LobbyActivity.reloadGames(this.activity);
        EventTracker.sendEvent(Screen.LOBBY, EventType.PULL_TO_REFRESH);
    }
}
