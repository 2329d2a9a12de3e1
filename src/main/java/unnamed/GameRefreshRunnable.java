/*
 * Wraps the game refresh in a Runnable so it can run later; unlike the swipe listener, it logs no
 * event.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

public final class GameRefreshRunnable implements Runnable {
    final GameActivity activity;

    public GameRefreshRunnable(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameActivity.refreshGame(this.activity);
    }
}
