/*
 * Shows the search overlay whenever the search field gains focus. Losing focus leaves the overlay
 * as it is.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final CreateGameFindPlayersFragment fragment;

    public SearchFocusChangeListener(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.searchBackground.setVisibility(View.VISIBLE);
        }
    }
}
