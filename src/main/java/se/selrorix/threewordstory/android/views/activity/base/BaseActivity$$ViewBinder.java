/*
 * Binds the four view fields of a BaseActivity to views looked up by id in the source and clears
 * them again on unbind. Each lookup goes through findOptionalView, so a layout that lacks one of
 * these ids leaves that field null instead of failing the bind.
 */
package se.selrorix.threewordstory.android.views.activity.base;

import android.view.View;

import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findOptionalView(source, R.id.toolbar, null), R.id.toolbar, "field 'toolbar'");
    target.progressBar = finder.castView((View) finder.findOptionalView(source, R.id.progress_bar, null), R.id.progress_bar, "field 'progressBar'");
    target.drawerLayout = finder.castView((View) finder.findOptionalView(source, R.id.drawer, null), R.id.drawer, "field 'drawerLayout'");
    target.drawerListView = finder.castView((View) finder.findOptionalView(source, R.id.drawer_list_view, null), R.id.drawer_list_view, "field 'drawerListView'");
  }

  /**
   * Sets every field bound above back to null, so the target stops holding the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progressBar = null;
    target.drawerLayout = null;
    target.drawerListView = null;
  }
}
