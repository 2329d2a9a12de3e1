/*
 * Closes the player-search overlay on a click: it hides the overlay background, dismisses the
 * keyboard from the search field and empties the search adapter.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class CancelSearchClickListener implements View.OnClickListener {
    final CreateGameFindPlayersFragment fragment;

    public CancelSearchClickListener(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.searchBackground.setVisibility(View.GONE);
        DisplayUtils.hideKeyboard(fragment.getActivity(), fragment.searchEditText);
        // Passes an empty list with an empty query, so the adapter is left holding no names.
        CreateGameFindPlayersFragment.getSearchAdapter(fragment).updateNames(new ArrayList<String>(), "");
    }
}
