/*
 * Sends a tap on the new-game button to the lobby activity's handler, once the debouncing base
 * class has let the tap through, so quick double taps do not start two games.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;
import se.selrorix.threewordstory.android.views.activity.LobbyActivity$$ViewBinder;

public final class NewGameButtonClickListener extends DebouncingOnClickListener {
    final LobbyActivity$$ViewBinder viewBinder;
    final LobbyActivity activity;

    public NewGameButtonClickListener(
            final LobbyActivity$$ViewBinder viewBinder,
            final LobbyActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // The view argument is ignored, and the activity does all the work.
        this.activity.clickNewGameButton();
    }
}
