/*
 * Keeps the name and initials text views of the signed-in user's row in LobbyDrawerAdapter;
 * getView stores it as the row's tag and reads it back on reuse.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import se.selrorix.threewordstory.android.R;

class LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder {
    final LobbyDrawerAdapter adapter;

    @Bind(R.id.drawer_user_initials)
    protected TextView playerInitials;
    @Bind(R.id.drawer_user_name)
    protected TextView displayName;

    public LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder(LobbyDrawerAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
