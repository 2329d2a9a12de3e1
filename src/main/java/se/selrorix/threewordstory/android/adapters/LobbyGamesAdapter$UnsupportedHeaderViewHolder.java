/*
 * Holds the button of the unsupported-games header, which the adapter shows at position 0 only
 * when hasUnsupportedHeader is set. onBindViewHolder attaches a new GooglePlayClickListener to it
 * on each bind.
 */
package se.selrorix.threewordstory.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

/**
 * View holder class for the unsupported game header view.
 */
class LobbyGamesAdapter$UnsupportedHeaderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.googlePlayButton)
    protected Button googlePlayButton;

    final LobbyGamesAdapter adapter;

    public LobbyGamesAdapter$UnsupportedHeaderViewHolder(LobbyGamesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
