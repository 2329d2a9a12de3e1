package unnamed;

import se.selrorix.threewordstory.android.views.activity.LobbyActivity;

/**
 * Starts a GameDetailsTask for the given text and shows the progress bar until it answers.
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
        new GameDetailsTask(this.activity).execute(this.text);
        this.activity.showProgress(true);
    }
}
