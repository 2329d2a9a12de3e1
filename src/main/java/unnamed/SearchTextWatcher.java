/*
 * Debounces player search as the user types. Each edit cancels the pending search, and for long
 * enough uncached queries posts a new one with a delay of 500. It also shows the clear button only
 * while non-blank text remains.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchTextWatcher implements TextWatcher {
    final CreateGameFindPlayersFragment fragment;

    public SearchTextWatcher(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the flag is set. The old runnable stays posted and does nothing when it fires.
        if (CreateGameFindPlayersFragment.getPendingSearch(fragment) != null) {
            CreateGameFindPlayersFragment.getPendingSearch(fragment).cancelled = true;
        }

        String query = fragment.searchEditText.getText().toString().trim();

        // Queries under 3 characters, or names already in getUserCache, skip the delayed
        // search and only refresh results; "ab" is one example.
        if (query.length() >= 3 && !AppSession.getInstance().getUserCache().containsKey(query)) {
            CreateGameFindPlayersFragment.setPendingSearch(fragment, new SearchRunnable(fragment, s.toString().trim()));
            // Typing "abc" and then "abcd" within 500 flags the "abc" runnable, so only "abcd" is
            // searched.
            CreateGameFindPlayersFragment.getHandler(fragment).postDelayed(CreateGameFindPlayersFragment.getPendingSearch(fragment), 500);
        } else {
            CreateGameFindPlayersFragment.refreshSearchResults(fragment);
        }

        // The query is trimmed, so whitespace-only text such as "  " counts as empty and hides the
        // button.
        if (!query.isEmpty()) {
            fragment.clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            fragment.clearSearchButton.setVisibility(View.GONE);
        }
    }
}
