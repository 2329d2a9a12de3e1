/*
 * Binds PrivacyActivity's one WebView field from the source by resource id, after the base fields
 * are bound. unbind clears it so the activity keeps no reference to the view.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class PrivacyActivity$$ViewBinder<T extends se.selrorix.threewordstory.android.views.activity.PrivacyActivity> extends se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624097, "field 'webView'");
    target.webView = finder.castView(view, 2131624097, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;

  }
}
