/*
 * Wraps the adapter's static disableInitialAnimation call in a Runnable, so the call can be handed
 * to any code that accepts a Runnable.
 */
package unnamed;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;

public final class DisableInitialAnimationRunnable implements Runnable {
	final LobbyGamesAdapter adapter;

	public DisableInitialAnimationRunnable(LobbyGamesAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		LobbyGamesAdapter.disableInitialAnimation(adapter);
	}
}
