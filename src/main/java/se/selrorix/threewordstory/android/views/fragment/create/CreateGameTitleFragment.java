/*
 * Holds the title input of the game creation flow. It inflates the layout, binds the EditText, and
 * hands editor actions and text changes to two listener classes that receive this fragment. The
 * task and push callbacks do nothing, and onPause hides the keyboard.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

import unnamed.DisplayUtils;
import unnamed.ErrorCode;
import unnamed.TitleEditorActionListener;
import unnamed.TitleTextWatcher;
import unnamed.TrackedFragment;

public class CreateGameTitleFragment extends TrackedFragment {

    @Bind(R.id.title_editText)
    public EditText titleEditText;

    public CreateGameTitleFragment() {

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_game_flow_title, container, false);
        ButterKnife.bind(this, view);

        // Both listener classes hold this fragment, and the public titleEditText field is how they
        // can read the input.
        titleEditText.setOnEditorActionListener(new TitleEditorActionListener(this));
        titleEditText.addTextChangedListener(new TitleTextWatcher(this));
        return view;
    }

    /**
     * This fragment starts no tasks and consumes no push events, so these callbacks are empty and
     * onPushEvent returns false.
     */
    @Override
    public final void onTaskComplete(final Class taskClass) {

    }

    @Override
    public final void onTaskError(final Class taskClass, final ErrorCode errorCode) {

    }

    @Override
    public final boolean onPushEvent(final String event, final Bundle args) {
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden for titleEditText each time onPause runs, after the superclass call.
        DisplayUtils.hideKeyboard(getActivity(), titleEditText);
    }

}
