/*
 * Binds the friends screen's list, empty-state container and new-game button from the source. It
 * attaches a NewGameClickListener built from this binder and the target to the button, and clears
 * all three fields on unbind after the parent binder clears its own.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder;

import unnamed.NewGameClickListener;

public class FriendsActivity$$ViewBinder<T extends FriendsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624064, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131624064, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131624065, "field 'noFriendsContainer'");
    target.noFriendsContainer = finder.castView(view, 2131624065, "field 'noFriendsContainer'");
    // The description names both the field and its click method, so a missing view reports both.
    view = finder.findRequiredView(source, 2131624068, "field 'newGameButton' and method 'onNewGameButtonClick'");
    target.newGameButton = finder.castView(view, 2131624068, "field 'newGameButton'");
    view.setOnClickListener(new NewGameClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.noFriendsContainer = null;
    target.newGameButton = null;
  }
}
