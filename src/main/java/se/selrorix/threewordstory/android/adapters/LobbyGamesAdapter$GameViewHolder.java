/*
 * Holds the widgets of one game row in the lobby list, which LobbyGamesAdapter creates for view
 * type 1 from list_item_game and fills in onBindViewHolder. Each @Bind field stays null until the
 * constructor's ButterKnife.bind call assigns it from the row view.
 */
package se.selrorix.threewordstory.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;

/**
 * View holder class for a game view.
 */
class LobbyGamesAdapter$GameViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.gameContainer)
    protected LinearLayout gameContainer;
    @Bind(R.id.gameModeIcon)
    protected ImageView gameModeIcon;
    @Bind(R.id.gameName)
    protected TextView gameName;
    @Bind(R.id.gameTime)
    protected TextView gameTime;
    @Bind(R.id.gameSample)
    protected TextView gameSample;
    @Bind(R.id.playersContainer)
    protected LinearLayout playersContainer;
    @Bind(R.id.morePlayers)
    protected TextView morePlayers;
    @Bind(R.id.inviteButtons)
    protected LinearLayout inviteButtons;
    @Bind(R.id.gameDeclineButton)
    protected Button gameDeclineButton;
    @Bind(R.id.gameAcceptButton)
    protected Button gameAcceptButton;

    /**
     * The adapter that created this holder, set once and never changed.
     */
    final LobbyGamesAdapter adapter;

    /**
     * Binding inside the constructor means the fields are set before onBindViewHolder first uses
     * the holder.
     */
    public LobbyGamesAdapter$GameViewHolder(LobbyGamesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
