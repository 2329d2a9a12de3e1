/*
 * Binds the five LobbyActivity view fields after the base binder has bound its own. Each view is
 * looked up in the source by resource id and cast to its field's type, and the new-game button
 * also gets a click listener. unbind nulls the same fields so the activity holds no views after
 * teardown. The description strings name the field in the error a failed required lookup raises.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import unnamed.NewGameButtonClickListener;

public class LobbyActivity$$ViewBinder<T extends se.selrorix.threewordstory.android.views.activity.LobbyActivity> extends se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // Base-class views are bound first, before the views this subclass adds.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624081, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131624081, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131624087, "field 'newGameButton' and method 'clickNewGameButton'");
    target.newGameButton = finder.castView(view, 2131624087, "field 'newGameButton'");
    // The lookup description pairs this view with clickNewGameButton; the listener is handed both
    // this binder and the activity.
    view.setOnClickListener(new NewGameButtonClickListener(this, target));
    view = finder.findRequiredView(source, 2131624082, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131624082, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131624083, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131624083, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131624084, "field 'noGamesView'");
    target.noGamesView = finder.castView(view, 2131624084, "field 'noGamesView'");
  }

  @Override public void unbind(T target) {
    // The base binder clears its own fields before this class clears the lobby's.
    super.unbind(target);

    target.appBarLayout = null;
    target.newGameButton = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noGamesView = null;

  }
}
