/*
 * Holds the title text of a section header row. LobbyGamesAdapter inflates list_item_header for
 * view type 0 and sets the invites, your-turn or not-your-turn text by position.
 */
package se.selrorix.threewordstory.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

/**
 * View holder class for a game header view.
 */
class LobbyGamesAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.headerTitle)
    protected TextView gameHeader;

    final LobbyGamesAdapter adapter;

    public LobbyGamesAdapter$HeaderViewHolder(LobbyGamesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
