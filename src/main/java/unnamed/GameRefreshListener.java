/*
 * On a swipe-to-refresh gesture in the game screen, reloads the game through the activity, then
 * logs a pull-to-refresh event for the game screen.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

public final class GameRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GameActivity activity;

    public GameRefreshListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        GameActivity.refreshGame(this.activity);
        EventTracker.sendEvent(Screen.GAME, EventType.PULL_TO_REFRESH);
    }
}
