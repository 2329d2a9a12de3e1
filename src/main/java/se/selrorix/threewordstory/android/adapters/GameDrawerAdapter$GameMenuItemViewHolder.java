package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Caches the views of a menu row. Both ids must exist in the menu row layout that
 * GameDrawerAdapter inflates.
 */
class GameDrawerAdapter$GameMenuItemViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(2131624176)
    protected ImageView menuIcon;
    @Bind(2131624177)
    protected TextView menuItemText;

    public GameDrawerAdapter$GameMenuItemViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
