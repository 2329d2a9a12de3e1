/*
 * Forwards a tap on the clear-search button to the fragment's clickClearButton.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;
import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment$$ViewBinder;

/**
 * The ButterKnife debouncing base routes clicks through doClick. It drops clicks that arrive
 * before it re-enables itself on the next main-thread post, so a double tap clears only once.
 */
public final class ClearSearchClickListener extends DebouncingOnClickListener {
    final CreateGameFindPlayersFragment$$ViewBinder viewBinder;
    final CreateGameFindPlayersFragment fragment;

    public ClearSearchClickListener(CreateGameFindPlayersFragment$$ViewBinder viewBinder, CreateGameFindPlayersFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.clickClearButton();
    }
}
