/*
 * On every global layout pass of the game screen, checks whether the content view has shrunk
 * enough to suggest the soft keyboard is open, and if so posts a runnable that scrolls the game
 * view to its bottom.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import se.selrorix.threewordstory.android.views.activity.GameActivity;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class GameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GameActivity activity;
    final View contentView;

    public GameLayoutListener(final GameActivity activity, final View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final void onGlobalLayout() {
        final Resources resources = this.activity.getResources();
        final int titleBarHeight
        = (int) Math.ceil(25f * resources.getDisplayMetrics().density);
        final int layoutInset = BaseActivity.getStatusBarHeight(this.activity);
        final int fortyEightDp = (int) Math.ceil(48f * resources.getDisplayMetrics().density);
        // Root height minus content height is the space taken from the content view, such as the
        // status bar and any open keyboard.
        final int heightDiff = this.contentView.getRootView().getHeight()
                - this.contentView.getHeight();

        // A large height difference means the soft keyboard is shown
        if (heightDiff > titleBarHeight + layoutInset + fortyEightDp) {
            // Posting defers the scroll until after the current layout pass, so it works on the
            // new size.
            this.activity.gameScrollView.post(new LayoutScrollRunnable(this));
        }
    }
}
