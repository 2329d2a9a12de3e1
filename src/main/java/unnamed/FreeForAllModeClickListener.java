/*
 * Forwards a debounced tap on the free-for-all mode selector to the fragment's
 * clickFreeForAllGameModeSelector.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;
import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment$$ViewBinder;

/**
 * The ButterKnife base calls doClick and ignores taps that arrive before it re-enables on the next
 * main-thread post, so a quick double tap selects only once.
 */
public final class FreeForAllModeClickListener extends DebouncingOnClickListener {
    final CreateGameGameModeFragment$$ViewBinder viewBinder;
    final CreateGameGameModeFragment fragment;

    public FreeForAllModeClickListener(CreateGameGameModeFragment$$ViewBinder viewBinder, CreateGameGameModeFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.clickFreeForAllGameModeSelector();
    }
}
