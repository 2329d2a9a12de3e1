/*
 * Handles the leave dialog's negative button: it dismisses the dialog and records the cancel
 * event.
 */
package unnamed;

import android.content.DialogInterface;

final class LeaveCancelClickListener implements DialogInterface.OnClickListener {
	final GameDrawerLeaveClickListener parent;

	LeaveCancelClickListener(GameDrawerLeaveClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		EventTracker.sendEvent(Screen.GAME, EventType.LEAVE_CANCEL);
	}
}
