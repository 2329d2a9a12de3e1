package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Caches the views of a lobby menu row, so a recycled row skips the lookups.
 */
class LobbyDrawerAdapter$LobbyMenuItemViewHolder {
    final LobbyDrawerAdapter adapter;

    @Bind(2131624176)
    protected ImageView menuIcon;
    @Bind(2131624177)
    protected TextView menuItemText;

    public LobbyDrawerAdapter$LobbyMenuItemViewHolder(LobbyDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
