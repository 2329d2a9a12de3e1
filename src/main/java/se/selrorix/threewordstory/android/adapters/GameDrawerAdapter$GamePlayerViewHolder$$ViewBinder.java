/*
 * Lets ButterKnife fill a GamePlayerViewHolder: bind looks up the section title, the player
 * container, the initials view and the name in source and casts each into its field, and unbind
 * sets all four back to null.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GameDrawerAdapter$GamePlayerViewHolder$$ViewBinder<T extends GameDrawerAdapter$GamePlayerViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624171, "field 'title'");
    target.title = finder.castView(view, 2131624171, "field 'title'");
    view = finder.findRequiredView(source, 2131624172, "field 'playerContainer'");
    // castView casts to the field's declared type, here a LinearLayout, so the view at this id
    // must be one.
    target.playerContainer = finder.castView(view, 2131624172, "field 'playerContainer'");
    view = finder.findRequiredView(source, 2131624173, "field 'playerInitials'");
    target.playerInitials = finder.castView(view, 2131624173, "field 'playerInitials'");
    view = finder.findRequiredView(source, 2131624174, "field 'displayName'");
    target.displayName = finder.castView(view, 2131624174, "field 'displayName'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.playerContainer = null;
    target.playerInitials = null;
    target.displayName = null;
  }
}
