/*
 * Binds the eight views of CreateGameFindPlayersFragment by resource id and wires the clear-search
 * button's click listener. Views declared with a narrower type go through castView, while the
 * divider and search background stay plain View fields. unbind nulls all eight fields so the
 * fragment stops referring to a view tree it no longer shows.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.view.View;

import se.selrorix.threewordstory.android.R;

import unnamed.ClearSearchClickListener;

public class CreateGameFindPlayersFragment$$ViewBinder<T extends se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_game_flow_header_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.create_game_flow_header_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.friend_search_edit_text, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.friend_search_edit_text, "field 'searchEditText'");
    // The description names both the field and the method clickClearButton, because this single
    // view supplies the field and also the click target.
    view = finder.findRequiredView(source, R.id.search_close_button, "field 'clearSearchButton' and method 'clickClearButton'");
    target.clearSearchButton = finder.castView(view, R.id.search_close_button, "field 'clearSearchButton'");
    // The listener is set on the found view after the cast has succeeded. It receives both this
    // binder and the fragment.
    view.setOnClickListener(new ClearSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_results_rv, "field 'searchResultRecyclerView'");
    target.searchResultRecyclerView = finder.castView(view, R.id.search_results_rv, "field 'searchResultRecyclerView'");
    view = finder.findRequiredView(source, R.id.search_results_divider, "field 'searchResultsDivider'");
    // Divider and background are declared as plain View, so they are assigned without castView.
    target.searchResultsDivider = view;
    view = finder.findRequiredView(source, R.id.search_background, "field 'searchBackground'");
    target.searchBackground = view;
    view = finder.findRequiredView(source, R.id.find_players_invited_title, "field 'invitedPlayersHeader'");
    target.invitedPlayersHeader = finder.castView(view, R.id.find_players_invited_title, "field 'invitedPlayersHeader'");
    view = finder.findRequiredView(source, R.id.find_players_invites_rv, "field 'invitesRecyclerView'");
    target.invitesRecyclerView = finder.castView(view, R.id.find_players_invites_rv, "field 'invitesRecyclerView'");
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.searchEditText = null;
    target.clearSearchButton = null;
    target.searchResultRecyclerView = null;
    target.searchResultsDivider = null;
    target.searchBackground = null;
    target.invitedPlayersHeader = null;
    target.invitesRecyclerView = null;
  }
}
