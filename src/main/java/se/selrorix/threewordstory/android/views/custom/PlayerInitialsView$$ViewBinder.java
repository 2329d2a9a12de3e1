/*
 * Looks up the four child views of a PlayerInitialsView by resource id and stores them in its
 * fields, then clears them again on unbind. The two plain View fields take the found view
 * directly, while the TextView and ImageView fields go through castView. The quoted field name
 * passed with each id is the description that findRequiredView and castView receive for their
 * error text.
 */
package se.selrorix.threewordstory.android.views.custom;

import android.view.View;

import se.selrorix.threewordstory.android.R;

public class PlayerInitialsView$$ViewBinder<T extends se.selrorix.threewordstory.android.views.custom.PlayerInitialsView> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_initials_circle_background, "field 'mainCircle'");
    target.mainCircle = view;
    view = finder.findRequiredView(source, R.id.player_initials_friend_marker_background, "field 'friendMarkerCircle'");
    target.friendMarkerCircle = view;
    view = finder.findRequiredView(source, R.id.player_initials_text, "field 'initials'");
    target.initials = finder.castView(view, R.id.player_initials_text, "field 'initials'");
    view = finder.findRequiredView(source, R.id.player_initials_friend_marker, "field 'friendMarker'");
    target.friendMarker = finder.castView(view, R.id.player_initials_friend_marker, "field 'friendMarker'");
  }

  /**
   * After unbind all four fields are null, so applyColors or setInitials on the same target would
   * throw a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mainCircle = null;
    target.friendMarkerCircle = null;
    target.initials = null;
    target.friendMarker = null;
  }
}
