/*
 * Pushes the trimmed game title to the host activity after every edit, with no debounce, when that
 * activity is a GameUpdateListener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import se.selrorix.threewordstory.android.views.fragment.create.CreateGameTitleFragment;

public final class TitleTextWatcher implements TextWatcher {
    final CreateGameTitleFragment fragment;

    public TitleTextWatcher(CreateGameTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field rather than s and trims it, so "  My story " reaches onNameChanged as
        // "My story". A detached fragment skips the call.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) fragment.getActivity()).onNameChanged(fragment.titleEditText.getText().toString().trim());
        }
    }
}
