/*
 * Fades the lobby's app bar in as the list scrolls: it adds each scroll step to an offset kept in
 * the activity, maps that offset to an alpha from 0 to 255 against the bar's height, and tints the
 * bar with the primary color at that alpha.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

public final class LobbyScrollListener extends RecyclerView.OnScrollListener {
    final LobbyActivity activity;

    public LobbyScrollListener(final LobbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling up, so the stored offset goes down again.
        LobbyActivity.addScrollOffset(this.activity, dy);
        // Example: an offset of 100 with a bar height of 200 gives 0.5 × 255 = 127.5, drawn as
        // 127; any offset at or past the height is capped at 255.
        final double alpha = Math.min((double) LobbyActivity.getScrollOffset(this.activity)
                / this.activity.appBarLayout.getHeight(), 1.0) * 255.0;
        final int abovePrimary = ContextCompat.getColor(
                this.activity,
                R.color.primary);
        this.activity.appBarLayout.setBackgroundColor(Color.argb(
                (int) alpha,
                Color.red(abovePrimary),
                Color.green(abovePrimary),
                Color.blue(abovePrimary)));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from Lollipop on, and it is given only once the bar is fully
            // opaque, so a see-through bar casts no shadow.
            if (alpha == 255.0) {
                this.activity.appBarLayout.setElevation(LobbyActivity.getAppBarElevation(this.activity));
            } else {
                this.activity.appBarLayout.setElevation(0f);
            }
        }
    }
}
