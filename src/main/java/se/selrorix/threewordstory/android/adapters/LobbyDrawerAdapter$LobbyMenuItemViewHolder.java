/*
 * Keeps the icon and title views of one navigation row in LobbyDrawerAdapter so getView can refill
 * them on reuse without looking them up again.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import se.selrorix.threewordstory.android.R;

class LobbyDrawerAdapter$LobbyMenuItemViewHolder {
    final LobbyDrawerAdapter adapter;

    @Bind(R.id.menu_item_icon)
    protected ImageView menuIcon;
    @Bind(R.id.menu_item_text)
    protected TextView menuItemText;

    public LobbyDrawerAdapter$LobbyMenuItemViewHolder(LobbyDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
