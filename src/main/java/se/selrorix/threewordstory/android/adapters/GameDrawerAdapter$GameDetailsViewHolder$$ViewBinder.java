/*
 * Fills and clears the four TextView fields of a GameDetailsViewHolder for ButterKnife. bind looks
 * each view up in source with findRequiredView and casts it into the matching field, and unbind
 * sets the same four fields back to null so the holder lets go of its views.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GameDrawerAdapter$GameDetailsViewHolder$$ViewBinder<T extends GameDrawerAdapter$GameDetailsViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when source has no view with this id, so
    // the layout must hold all four views.
    view = finder.findRequiredView(source, 2131624167, "field 'gameTitle'");
    target.gameTitle = finder.castView(view, 2131624167, "field 'gameTitle'");
    view = finder.findRequiredView(source, 2131624168, "field 'gameMode'");
    target.gameMode = finder.castView(view, 2131624168, "field 'gameMode'");
    view = finder.findRequiredView(source, 2131624169, "field 'createdAt'");
    target.createdAt = finder.castView(view, 2131624169, "field 'createdAt'");
    view = finder.findRequiredView(source, 2131624170, "field 'wordCount'");
    target.wordCount = finder.castView(view, 2131624170, "field 'wordCount'");
  }

  @Override public void unbind(T target) {
    target.gameTitle = null;
    target.gameMode = null;
    target.createdAt = null;
    target.wordCount = null;
  }
}
