/*
 * Supplies the create-game flow's three pages to a view pager: title, game mode, then finding
 * players. The pager calls getItem only for a position it holds no fragment for yet.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;
import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;
import se.selrorix.threewordstory.android.views.fragment.create.CreateGameTitleFragment;

public final class GamePagerAdapter extends FragmentPagerAdapter {

	public GamePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public final Fragment getItem(int position) {
		// Any position other than 0 or 1 gets the find-players page, but with getCount at 3 the
		// pager asks only for 0 to 2.
		switch (position) {
		case 0:
			return new CreateGameTitleFragment();
		case 1:
			return new CreateGameGameModeFragment();
		default:
			return new CreateGameFindPlayersFragment();
		}
	}

	@Override
	public final int getCount() {
		// Adding a page means raising this count and adding a case, since the default branch takes
		// every index past 1.
		return 3;
	}
}
