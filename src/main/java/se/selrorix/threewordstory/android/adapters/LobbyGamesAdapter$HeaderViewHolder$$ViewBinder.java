/*
 * Binds and clears the single title field of a section header holder. The id is headerTitle, while
 * the quoted label, used only in the error for a missing view, names the field gameHeader.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import se.selrorix.threewordstory.android.R;

/**
 * UI binder for HeaderViewHolder class
 */
public class LobbyGamesAdapter$HeaderViewHolder$$ViewBinder<T extends LobbyGamesAdapter$HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerTitle, "field 'gameHeader'");
    target.gameHeader = finder.castView(view, R.id.headerTitle, "field 'gameHeader'");
  }

  @Override public void unbind(T target) {
    target.gameHeader = null;
  }
}
