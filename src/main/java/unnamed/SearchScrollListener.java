/*
 * Hides the keyboard as soon as the user starts dragging the results list. The settling and idle
 * states change nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    final CreateGameFindPlayersFragment fragment;

    public SearchScrollListener(CreateGameFindPlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            DisplayUtils.hideKeyboard(fragment.getActivity(), fragment.searchEditText);
        }
    }
}
