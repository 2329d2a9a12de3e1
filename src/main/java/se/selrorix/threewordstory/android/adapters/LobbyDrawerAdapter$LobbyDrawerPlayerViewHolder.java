package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Caches the header row views. Both ids must exist in the layout inflated for row 0.
 */
class LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder {
    final LobbyDrawerAdapter adapter;

    @Bind(2131624178)
    protected TextView playerInitials;
    @Bind(2131624180)
    protected TextView displayName;

    public LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder(LobbyDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
