/*
 * Handles the keyboard's Go action on the splash screen's display-name field by submitting the
 * name and then hiding the soft keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

public final class DisplayNameEditorActionListener implements TextView.OnEditorActionListener {
    final SplashScreenActivity activity;

    public DisplayNameEditorActionListener(final SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(
            final TextView textView,
            final int actionId,
            final KeyEvent e) {
        // Only Go is consumed here; any other action returns false, so the platform's default
        // handling still applies to it.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            this.activity.submitDisplayName();
            // The keyboard is hidden after submitting, using the same edit text the name was typed
            // into.
            DisplayUtils.hideKeyboard(this.activity, this.activity.displayNameEditText);
            return true;
        }
        return false;
    }
}
