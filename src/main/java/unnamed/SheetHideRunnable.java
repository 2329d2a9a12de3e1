/*
 * Sets the friends bottom sheet to hidden when run. Any Exception from getting the behavior or
 * setting its state is caught and goes no further, and the sheet keeps its current state.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

public final class SheetHideRunnable implements Runnable {

	final CreateGameContainerActivity activity;

	public SheetHideRunnable(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			CreateGameContainerActivity.getBottomSheetBehavior(activity).setState(BottomSheetBehavior.STATE_HIDDEN);
		} catch (Exception exception) {
			CreateGameContainerActivity.class.getSimpleName();
			exception.getMessage();
		}
	}

}
