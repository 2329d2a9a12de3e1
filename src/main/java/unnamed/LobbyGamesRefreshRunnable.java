package unnamed;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;

/**
 * Clears the adapter's initial animation when run; it holds no other state.
 */
public final class LobbyGamesRefreshRunnable implements Runnable {
	final LobbyGamesAdapter adapter;

	public LobbyGamesRefreshRunnable(LobbyGamesAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		LobbyGamesAdapter.disableInitialAnimation(adapter);
	}
}
