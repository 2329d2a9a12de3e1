/*
 * Hides the keyboard when the Next key is pressed in the title field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameTitleFragment;

public final class TitleEditorActionListener implements TextView.OnEditorActionListener {
    final CreateGameTitleFragment fragment;

    public TitleEditorActionListener(CreateGameTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            DisplayUtils.hideKeyboard(fragment.getActivity(), fragment.titleEditText);
            // Returning true consumes the action, so the editor's default Next handling, which
            // moves focus to the next field, does not run.
            return true;
        }
        return false;
    }
}
