package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

import unnamed.ItemViewHolder;

/**
 * View holder class for the unsupported game header view.
 */
class LobbyGamesAdapter$UnsupportedHeaderViewHolder extends ItemViewHolder {

    @Bind(R.id.googlePlayButton)
    protected Button googlePlayButton;

    final LobbyGamesAdapter adapter;

    /**
     * Binding fills googlePlayButton, which the adapter gives its click listener on every bind.
     */
    public LobbyGamesAdapter$UnsupportedHeaderViewHolder(LobbyGamesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
