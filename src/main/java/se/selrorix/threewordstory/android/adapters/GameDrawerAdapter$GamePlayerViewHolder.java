/*
 * Holds the views of one player row in GameDrawerAdapter, shared by the player, invitee and
 * remaining-name rows (view types 2, 3 and 4). Every row carries a section title view, which
 * getView shows only on the first row of each section.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.custom.PlayerInitialsView;

class GameDrawerAdapter$GamePlayerViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(R.id.drawer_player_section_title)
    protected TextView title;
    @Bind(R.id.drawer_player_container)
    protected LinearLayout playerContainer;
    @Bind(R.id.drawer_player_initials)
    protected PlayerInitialsView playerInitials;
    @Bind(R.id.drawer_player_name)
    protected TextView displayName;

    public GameDrawerAdapter$GamePlayerViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
