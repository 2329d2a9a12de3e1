package unnamed;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

/**
 * Keeps the progress bar, laid over the decor view, at the top edge of the content below the
 * status bar and the action bar.
 */
public final class ProgressBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseActivity activity;
    final FrameLayout rootView;

    public ProgressBarLayoutListener(BaseActivity activity, FrameLayout rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        rootView.findViewById(android.R.id.content).getLocationInWindow(location);
        activity.progressBar.setY(location[1]);
    }
}
