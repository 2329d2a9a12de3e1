/*
 * Fades the claimable seek bar container in or out, with a fade length of 200, as the claimable
 * switch toggles. It then tells the host activity the new state.
 */
package unnamed;

import android.widget.CompoundButton;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;

public final class ClaimableSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CreateGameGameModeFragment fragment;

    public ClaimableSwitchCheckedListener(CreateGameGameModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ViewFades.fadeIn(fragment.claimableSeekBarContainer, 200);
        } else {
            ViewFades.fadeOut(fragment.claimableSeekBarContainer, 200, null);
        }

        // The call is skipped when the fragment is detached or its activity is not a
        // GameUpdateListener. The fade still runs in either case.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) fragment.getActivity()).onClaimableEnabledChanged(isChecked);
        }
    }
}
