/*
 * Binds the one title EditText of CreateGameTitleFragment through castView and clears it again on
 * unbind.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.view.View;

import se.selrorix.threewordstory.android.R;

public class CreateGameTitleFragment$$ViewBinder<T extends se.selrorix.threewordstory.android.views.fragment.create.CreateGameTitleFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_editText, "field 'titleEditText'");
    target.titleEditText = finder.castView(view, R.id.title_editText, "field 'titleEditText'");
  }

  @Override public void unbind(T target) {
    target.titleEditText = null;
  }
}
