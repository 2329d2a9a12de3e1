package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

/**
 * Asks for confirmation before leaving; the actual leave happens in LeaveConfirmClickListener.
 */
public final class GameDrawerLeaveClickListener implements View.OnClickListener {
	final GameDrawerAdapter adapter;
	final GameMenuItem action;

	public GameDrawerLeaveClickListener(GameDrawerAdapter adapter, GameMenuItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameDrawerAdapter.getActivity(adapter), 2131361945).setTitle(2131165302)
				.setMessage(2131165299).setPositiveButton(2131165301, new LeaveConfirmClickListener(this));
		LeaveCancelClickListener cancelListener = new LeaveCancelClickListener(this);
		builder.setNegativeButton(2131165300, cancelListener);
		// The dialog is shown and the drawer closed right away. The menu click is logged whatever
		// the user picks later.
		builder.create().show();

		((BaseActivity) GameDrawerAdapter.getActivity(adapter)).closeDrawer();

		EventTracker.sendEventWithLabel(Screen.GAME, EventType.MENU_ITEM_CLICK, action.toString());
	}
}
