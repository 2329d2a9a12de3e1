/*
 * Checks the claimable switch on a click. CompoundButton ignores a setChecked to the current
 * state, so a checked-change listener fires only if the switch was off before.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;

public final class ClaimableOnClickListener implements View.OnClickListener {
    final CreateGameGameModeFragment fragment;

    public ClaimableOnClickListener(CreateGameGameModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Enable claimable
        fragment.claimableSwitch.setChecked(true);
    }
}
