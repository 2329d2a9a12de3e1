/*
 * A circular badge that shows up to the first two characters of a username and a friend marker
 * that appears only when AppSession reports that user as a friend. Each constructor inflates the
 * layout into the view itself and binds the four child fields. Callers then set colors, from
 * resource ids or as ready color ints, and call setInitials with the name to show.
 */
package se.selrorix.threewordstory.android.views.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

import unnamed.AppSession;
import android.support.v4.content.ContextCompat;

public class PlayerInitialsView extends RelativeLayout {

    @Bind(R.id.player_initials_circle_background)
    protected View mainCircle;

    @Bind(R.id.player_initials_friend_marker_background)
    protected View friendMarkerCircle;

    @Bind(R.id.player_initials_text)
    protected TextView initials;

    @Bind(R.id.player_initials_friend_marker)
    protected ImageView friendMarker;

    public PlayerInitialsView(final Context context) {
        super(context);
        initView();
    }

    public PlayerInitialsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerInitialsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlayerInitialsView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The view itself is the root of the inflated layout, so ButterKnife.bind(this) can only find
     * the four ids after inflate has run. Reversing the two calls would make findRequiredView
     * fail.
     */
    private void initView() {
        inflate(getContext(), R.layout.player_initials_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Takes color resource ids, not color values, and resolves both through ContextCompat before
     * they are applied.
     */
    public final void setColorResources(final int mainColor, final int textColor) {
        applyColors(ContextCompat.getColor(getContext(), mainColor), ContextCompat.getColor(getContext(), textColor));
    }

    /**
     * Both backgrounds must be LayerDrawables with at least two layers, or the cast or
     * getDrawable(1) fails. Layer 1 is tinted with the main color and layer 0 with the text color.
     * SRC_ATOP keeps each layer's own shape and alpha and replaces only its color.
     */
    public final void applyColors(final int mainColor, final int textColor) {
        final LayerDrawable mainCircleDrawable = (LayerDrawable) mainCircle.getBackground();
        mainCircleDrawable.getDrawable(1).setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
        mainCircleDrawable.getDrawable(0).setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        initials.setTextColor(textColor);

        final LayerDrawable friendCircleDrawable = (LayerDrawable) friendMarkerCircle.getBackground();
        friendCircleDrawable.getDrawable(1).setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
        friendCircleDrawable.getDrawable(0).setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        friendMarker.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Shows at most two leading characters: "anna" shows "an" and "x" shows "x". A null or empty
     * name leaves the previous text in place, but the friend check below still runs with that
     * value.
     */
    public void setInitials(final String username) {
        if (username != null && !username.isEmpty()) {
            initials.setText(username.substring(0, Math.min(2, username.length())));
        }

        // The marker and its background circle are always shown or hidden together. GONE removes
        // them from the layout and does not just hide them.
        if (AppSession.getInstance().isFriend(username)) {
            friendMarker.setVisibility(View.VISIBLE);
            friendMarkerCircle.setVisibility(View.VISIBLE);
        } else {
            friendMarker.setVisibility(View.GONE);
            friendMarkerCircle.setVisibility(View.GONE);
        }
    }
}
