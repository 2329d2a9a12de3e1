/*
 * Reacts when the friends sheet reaches hidden, however it got there: it hides the confirm button
 * and, unless a click listener has already begun closing the sheet, fades out the background
 * itself.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import se.selrorix.threewordstory.android.views.activity.CreateGameContainerActivity;

/**
 * Reacts to state changes of the friends bottom sheet.
 * 
 */
public final class SheetStateChangeListener extends BottomSheetBehavior.BottomSheetCallback {
	final CreateGameContainerActivity activity;

	public SheetStateChangeListener(CreateGameContainerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only STATE_HIDDEN is handled.
	 */
	@Override
	public final void onStateChanged(View bottomSheet, int newState) {
		switch (newState) {
		case BottomSheetBehavior.STATE_HIDDEN:
			activity.friendsConfirmButton.hide();
			
			// The flag is true while a close begun by the confirm or background click is fading,
			// so skipping here avoids a second fade on the same view.
			if (!CreateGameContainerActivity.isSheetClosing(activity)) {
				ViewFades.fadeOut(activity.bottomSheetBackground, 200, new SheetStateChangeAnimationListener(this));
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Slide offsets are ignored, so the background does not follow dragging.
	 */
	@Override
	public final void onSlide(View bottomSheet, float slideOffset) {
	}
}
