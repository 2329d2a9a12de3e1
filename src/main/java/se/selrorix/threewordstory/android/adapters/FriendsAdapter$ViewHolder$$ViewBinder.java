/*
 * Binds a friend row's initials, name and checkmark views to the holder's fields by id, and nulls
 * them in unbind. It is generated from the holder's annotations, and bind must run before
 * FriendsAdapter uses the holder.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import se.selrorix.threewordstory.android.R;

public class FriendsAdapter$ViewHolder$$ViewBinder<T extends FriendsAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // If list_item_friend lacks any of these ids, binding fails with an error naming the missing
    // field.
    view = finder.findRequiredView(source, R.id.initials, "field 'initials'");
    target.initials = finder.castView(view, R.id.initials, "field 'initials'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.checkmark, "field 'checkmark'");
    target.checkmark = finder.castView(view, R.id.checkmark, "field 'checkmark'");
  }

  @Override public void unbind(T target) {
    target.initials = null;
    target.name = null;
    target.checkmark = null;
  }
}
