package unnamed;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

/**
 * Starts a GameRefreshTask for the given text. updateEmptyState(true) then runs as soon as execute
 * returns.
 */
public final class LobbyFetchRunnable implements Runnable {
    final LobbyActivity activity;
    final String text;

    public LobbyFetchRunnable(final LobbyActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        new GameRefreshTask(this.activity).execute(this.text);
        this.activity.updateEmptyState(true);
    }
}
