/*
 * Unchecks the claimable switch on a click. CompoundButton ignores a setChecked to the current
 * state, so a checked-change listener fires only if the switch was on before.
 */
package unnamed;

import android.view.View;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment;

public final class ClaimableOffClickListener implements View.OnClickListener {
    final CreateGameGameModeFragment fragment;

    public ClaimableOffClickListener(CreateGameGameModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Disable claimable
        fragment.claimableSwitch.setChecked(false);
    }
}
