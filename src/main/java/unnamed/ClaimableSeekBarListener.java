/*
 * Turns the claimable seek bar position into a limit, shows that limit in text, passes it to the
 * host activity and logs one analytics event per drag.
 */
package unnamed;

import android.widget.SeekBar;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;

public final class ClaimableSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CreateGameGameModeFragment fragment;

    public ClaimableSeekBarListener(CreateGameGameModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step adds five, starting from five: progress 0 gives 5 and progress 3 gives 20.
        // fromUser is not checked, so programmatic changes take this path too.
        CreateGameGameModeFragment.setClaimableLimit(fragment, (progress * 5) + 5);
        fragment.claimableTextView.setText(fragment.getString(R.string.claimable_value,
                new Object[]{CreateGameGameModeFragment.getClaimableLimit(fragment)}));

        if (fragment.getActivity() != null && fragment.getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) fragment.getActivity()).onClaimableMinutesChanged(CreateGameGameModeFragment.getClaimableLimit(fragment));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Logging here rather than in onProgressChanged sends one event when the drag ends instead of
     * one event per step.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Change claimable length
        EventTracker.sendEvent(Screen.CREATE_GAME, EventType.CLAIMABLE_TIME_CHANGED);
    }
}
