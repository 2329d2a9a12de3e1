package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

class GameDrawerAdapter$GameDetailsViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(2131624167)
    protected TextView gameTitle;
    @Bind(2131624168)
    protected TextView gameMode;
    @Bind(2131624169)
    protected TextView createdAt;
    @Bind(2131624170)
    protected TextView wordCount;

    public GameDrawerAdapter$GameDetailsViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
