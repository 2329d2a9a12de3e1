package unnamed;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

/**
 * Starts a GameDetailsTask for the given game id and shows the progress bar until it answers.
 */
public final class LobbyFetchRunnable implements Runnable {
    final LobbyActivity activity;
    final String gameId;

    public LobbyFetchRunnable(final LobbyActivity activity, final String gameId) {
        this.activity = activity;
        this.gameId = gameId;
    }

    @Override
    public final void run() {
        new GameDetailsTask(this.activity).execute(this.gameId);
        this.activity.showProgress(true);
    }
}
