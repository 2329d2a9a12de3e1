/*
 * Holds the four text views of the game details row, position 0 of GameDrawerAdapter, so getView
 * can fill them on reuse without looking them up again.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import se.selrorix.threewordstory.android.R;

class GameDrawerAdapter$GameDetailsViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(R.id.drawer_game_title)
    protected TextView gameTitle;
    @Bind(R.id.drawer_game_mode)
    protected TextView gameMode;
    @Bind(R.id.drawer_game_created_at)
    protected TextView createdAt;
    @Bind(R.id.drawer_game_word_count)
    protected TextView wordCount;

    public GameDrawerAdapter$GameDetailsViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        // Fills the @Bind fields from view; this must run before getView touches any of them.
        ButterKnife.bind(this, view);
    }
}
