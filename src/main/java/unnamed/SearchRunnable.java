/*
 * A single delayed player search for a fixed query, posted by SearchTextWatcher. The watcher sets
 * cancelled when newer text arrives, and run then skips the search.
 */
package unnamed;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

public final class SearchRunnable implements Runnable {
    boolean cancelled;
    final CreateGameFindPlayersFragment fragment;
    private String query;

    public SearchRunnable(CreateGameFindPlayersFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        if (!cancelled) {
            CreateGameFindPlayersFragment.searchPlayers(fragment, query);
        }
    }
}
