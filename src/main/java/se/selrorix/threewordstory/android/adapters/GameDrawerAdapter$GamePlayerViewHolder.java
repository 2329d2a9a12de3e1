package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.views.custom.PlayerInitialsView;

/**
 * One holder type serves players, invitees and colored names. getView sets the title, color and
 * text for each section.
 */
class GameDrawerAdapter$GamePlayerViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(2131624171)
    protected TextView title;
    @Bind(2131624172)
    protected LinearLayout playerContainer;
    @Bind(2131624173)
    protected PlayerInitialsView playerInitials;
    @Bind(2131624174)
    protected TextView displayName;

    public GameDrawerAdapter$GamePlayerViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
