/*
 * Scrolls the game scroll view fully to its bottom when run; posting it lets the scroll happen
 * after any pending layout.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

public final class GameScrollRunnable implements Runnable {
    final GameActivity activity;

    public GameScrollRunnable(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.gameScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
