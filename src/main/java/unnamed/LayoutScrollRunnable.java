/*
 * Scrolls the game view to its bottom, reaching the activity through the layout listener that
 * posts it when the keyboard appears.
 */
package unnamed;

import android.view.View;

final class LayoutScrollRunnable implements Runnable {
    final GameLayoutListener layoutListener;

    LayoutScrollRunnable(final GameLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run() {
        this.layoutListener.activity.gameScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
