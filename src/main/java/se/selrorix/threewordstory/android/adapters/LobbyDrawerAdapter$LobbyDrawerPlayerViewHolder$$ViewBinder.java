/*
 * Lets ButterKnife fill a LobbyDrawerPlayerViewHolder: bind finds the initials and name views in
 * source with findRequiredView and casts each into its field, and unbind sets both back to null.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder$$ViewBinder<T extends LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624178, "field 'playerInitials'");
    target.playerInitials = finder.castView(view, 2131624178, "field 'playerInitials'");
    view = finder.findRequiredView(source, 2131624180, "field 'displayName'");
    target.displayName = finder.castView(view, 2131624180, "field 'displayName'");
  }

  /**
   * After this the holder keeps no references to its row's views.
   */
  @Override public void unbind(T target) {
    target.playerInitials = null;
    target.displayName = null;
  }
}
