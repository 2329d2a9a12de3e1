/*
 * Binds GameActivity's layout views into its fields after the base binder has bound its own, and
 * sets click listeners on the play and claim buttons. unbind reverses it. The fields are set
 * directly, so GameActivity's bound fields must stay non-private and in this package.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder;

import unnamed.ClaimButtonClickListener;
import unnamed.PlayButtonClickListener;

public class GameActivity$$ViewBinder<T extends GameActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so that the views declared by the base activity are bound before this class adds
    // its own. unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // activity_game must contain all six ids.
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swiperefresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.game_scroll_view, "field 'gameScrollView'");
    target.gameScrollView = finder.castView(view, R.id.game_scroll_view, "field 'gameScrollView'");
    view = finder.findRequiredView(source, R.id.game_story, "field 'storyText'");
    target.storyText = finder.castView(view, R.id.game_story, "field 'storyText'");
    view = finder.findRequiredView(source, R.id.move_edit_text, "field 'moveEditText'");
    target.moveEditText = finder.castView(view, R.id.move_edit_text, "field 'moveEditText'");
    view = finder.findRequiredView(source, R.id.play_button, "field 'playButton' and method 'clickPlayButton'");
    target.playButton = finder.castView(view, R.id.play_button, "field 'playButton'");
    // The listener gets both the binder and the target, so the click is routed to the activity
    // without a reference to the view.
    view.setOnClickListener(new PlayButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.claim_button, "field 'claimButton' and method 'clickClaimButton'");
    target.claimButton = finder.castView(view, R.id.claim_button, "field 'claimButton'");
    view.setOnClickListener(new ClaimButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the activity's references to the old views. Any use after unbind
    // sees null. The click listeners stay set on the views themselves.
    target.swipeRefreshLayout = null;
    target.gameScrollView = null;
    target.storyText = null;
    target.moveEditText = null;
    target.playButton = null;
    target.claimButton = null;
  }
}
