/*
 * Lets ButterKnife fill a GameMenuItemViewHolder: bind finds the icon and the title view in source
 * with findRequiredView and casts each into its field, and unbind sets both fields back to null.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GameDrawerAdapter$GameMenuItemViewHolder$$ViewBinder<T extends GameDrawerAdapter$GameMenuItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624176, "field 'menuIcon'");
    target.menuIcon = finder.castView(view, 2131624176, "field 'menuIcon'");
    view = finder.findRequiredView(source, 2131624177, "field 'menuItemText'");
    target.menuItemText = finder.castView(view, 2131624177, "field 'menuItemText'");
  }

  /**
   * Once both references are cleared, the holder no longer keeps its row's views.
   */
  @Override public void unbind(T target) {
    target.menuIcon = null;
    target.menuItemText = null;
  }
}
