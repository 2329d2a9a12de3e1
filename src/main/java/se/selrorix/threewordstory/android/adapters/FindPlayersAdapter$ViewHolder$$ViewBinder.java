/*
 * Binds the three views of a player-search row to the holder's fields by id, and clears them again
 * in unbind. The ButterKnife annotations on the holder's fields drive this binder. bind must run
 * before the holder reads the fields.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import se.selrorix.threewordstory.android.R;

public class FindPlayersAdapter$ViewHolder$$ViewBinder<T extends FindPlayersAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field if the layout lacks the id.
    // castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.resultInitials, "field 'resultInitials'");
    target.resultInitials = finder.castView(view, R.id.resultInitials, "field 'resultInitials'");
    view = finder.findRequiredView(source, R.id.resultName, "field 'resultName'");
    target.resultName = finder.castView(view, R.id.resultName, "field 'resultName'");
    view = finder.findRequiredView(source, R.id.resultInviteIcon, "field 'resultInviteIcon'");
    target.resultInviteIcon = finder.castView(view, R.id.resultInviteIcon, "field 'resultInviteIcon'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.resultInitials = null;
    target.resultName = null;
    target.resultInviteIcon = null;
  }
}
