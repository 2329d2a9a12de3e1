package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

import unnamed.ItemViewHolder;

/**
 * View holder class for a game header view.
 */
class LobbyGamesAdapter$HeaderViewHolder extends ItemViewHolder {

    @Bind(R.id.headerTitle)
    protected TextView gameHeader;

    final LobbyGamesAdapter adapter;

    /**
     * Binding fills gameHeader, which the adapter sets to each section title.
     */
    public LobbyGamesAdapter$HeaderViewHolder(LobbyGamesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
