/*
 * Asks for confirmation before leaving the drawer's current game. A themed dialog sends its
 * positive button to LeaveConfirmClickListener and its negative button to
 * LeaveCancelClickListener. Both are given this listener so they can reach its adapter.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class GameDrawerLeaveClickListener implements View.OnClickListener {
	final GameDrawerAdapter adapter;
	final GameMenuItem action;

	public GameDrawerLeaveClickListener(GameDrawerAdapter adapter, GameMenuItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameDrawerAdapter.getActivity(adapter), R.style.AlertDialogTheme).setTitle(R.string.dialog_leave_title)
				.setMessage(R.string.dialog_leave_message).setPositiveButton(R.string.dialog_leave_positive, new LeaveConfirmClickListener(this));
		LeaveCancelClickListener cancelListener = new LeaveCancelClickListener(this);
		builder.setNegativeButton(R.string.dialog_leave_negative, cancelListener);
		// show returns at once, so the drawer closes and the click is tracked while the dialog is
		// still open, before the user answers.
		builder.create().show();

		((BaseActivity) GameDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.GAME, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
