/*
 * Handles the leave dialog's positive button. It starts a LeaveGameTask for the drawer's game,
 * drops the game from the session, closes the drawer, finishes the game activity and records the
 * confirmation.
 */
package unnamed;

import android.content.DialogInterface;

import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

final class LeaveConfirmClickListener implements DialogInterface.OnClickListener {
	final GameDrawerLeaveClickListener parent;

	LeaveConfirmClickListener(GameDrawerLeaveClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new LeaveGameTask().execute(new String[]{GameDrawerAdapter.getGame(parent.adapter).id});

		// The game is removed at once, without waiting for the leave request's outcome.
		AppSession.getInstance().getGames().remove(GameDrawerAdapter.getGame(parent.adapter).id);
		((BaseActivity) GameDrawerAdapter.getActivity(parent.adapter)).closeDrawer();

		// finish ends the game screen after the drawer is closed.
		GameDrawerAdapter.getActivity(parent.adapter).finish();

		EventTracker.sendEvent(Screen.GAME, EventType.LEAVE_CONFIRM);
	}
}
