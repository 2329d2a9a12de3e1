/*
 * Opens the search overlay on a tap and refreshes its results, but only when the overlay starts
 * out GONE.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchClickListener implements View.OnClickListener {
    final CreateGameFindPlayersFragment fragment;

    public SearchClickListener(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A tap while the overlay is VISIBLE or INVISIBLE does nothing, so repeat taps don't
        // refresh again.
        if (fragment.searchBackground.getVisibility() == View.GONE) {
            fragment.searchBackground.setVisibility(View.VISIBLE);
            CreateGameFindPlayersFragment.refreshSearchResults(fragment);
        }
    }
}
