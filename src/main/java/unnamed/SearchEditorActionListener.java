/*
 * Handles the keyboard search key in player search. For trimmed queries of three or more
 * characters it runs the search and hides the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final CreateGameFindPlayersFragment fragment;

    public SearchEditorActionListener(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = fragment.searchEditText.getText().toString().trim();
            // A query such as "ab" starts no search but still returns true, so the action is
            // consumed and the keyboard stays up.
            if (query.length() >= 3) {
                CreateGameFindPlayersFragment.searchPlayers(fragment, query);
                DisplayUtils.hideKeyboard(fragment.getActivity(), fragment.searchEditText);
            }
            return true;
        }
        // Any other action returns false and gets the default editor handling.
        return false;
    }
}
