/*
 * Lets the keyboard's Go action act like a tap on the play button, so a player can submit from the
 * text field without reaching for the button.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import se.selrorix.threewordstory.android.views.activity.GameActivity;

public final class PlayEditorActionListener implements TextView.OnEditorActionListener {
    final GameActivity activity;

    public PlayEditorActionListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(
            final TextView textView,
            final int actionId,
            final KeyEvent e) {
        // Go is consumed here; any other action returns false, so the platform handles it as
        // usual. The keyboard is not hidden here.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            this.activity.clickPlayButton();
            return true;
        }
        return false;
    }
}
