/*
 * Binds and clears the googlePlayButton field of the unsupported-games header holder.
 * findRequiredView fails if the inflated header has no view with that id; unbind only nulls the
 * field and leaves the button's listener in place.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import se.selrorix.threewordstory.android.R;

/**
 * UI binder for UnsupportedHeaderViewHolder class
 */
public class LobbyGamesAdapter$UnsupportedHeaderViewHolder$$ViewBinder<T extends LobbyGamesAdapter$UnsupportedHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.googlePlayButton, "field 'googlePlayButton'");
    target.googlePlayButton = finder.castView(view, R.id.googlePlayButton, "field 'googlePlayButton'");
  }

  @Override public void unbind(T target) {
    target.googlePlayButton = null;
  }
}
