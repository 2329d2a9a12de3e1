/*
 * Looks up each of the activity's views by id within the given source and assigns it to the
 * matching target field, then clears those fields again on unbind. The parent binder runs first in
 * both bind and unbind, so the base activity's own fields are handled before these.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder;

public class CreateGameContainerActivity$$ViewBinder<T extends CreateGameContainerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the view is absent, so every
    // one of these views must exist in the inflated layout. castView converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, 2131624056, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624056, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131624057, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, 2131624057, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, 2131624061, "field 'bottomSheetBackground'");
    // No cast is needed because this field is declared as a plain View.
    target.bottomSheetBackground = view;
    view = finder.findRequiredView(source, 2131624062, "field 'bottomSheetRecyclerView'");
    target.bottomSheetRecyclerView = finder.castView(view, 2131624062, "field 'bottomSheetRecyclerView'");
    view = finder.findRequiredView(source, 2131624058, "field 'nextButton'");
    target.nextButton = finder.castView(view, 2131624058, "field 'nextButton'");
    view = finder.findRequiredView(source, 2131624059, "field 'previousButton'");
    target.previousButton = finder.castView(view, 2131624059, "field 'previousButton'");
    view = finder.findRequiredView(source, 2131624060, "field 'friendsButton'");
    target.friendsButton = finder.castView(view, 2131624060, "field 'friendsButton'");
    view = finder.findRequiredView(source, 2131624063, "field 'friendsConfirmButton'");
    target.friendsConfirmButton = finder.castView(view, 2131624063, "field 'friendsConfirmButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the view references, so the activity keeps no views after
    // unbinding.
    target.viewPager = null;
    target.fragmentContainer = null;
    target.bottomSheetBackground = null;
    target.bottomSheetRecyclerView = null;
    target.nextButton = null;
    target.previousButton = null;
    target.friendsButton = null;
    target.friendsConfirmButton = null;
  }
}
