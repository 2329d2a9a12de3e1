/*
 * Keeps the icon and title views of one menu row in GameDrawerAdapter; getView stores it as the
 * row's tag and reads it back when a row view is reused.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import se.selrorix.threewordstory.android.R;

class GameDrawerAdapter$GameMenuItemViewHolder {
    final GameDrawerAdapter adapter;

    @Bind(R.id.menu_item_icon)
    protected ImageView menuIcon;
    @Bind(R.id.menu_item_text)
    protected TextView menuItemText;

    public GameDrawerAdapter$GameMenuItemViewHolder(GameDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
