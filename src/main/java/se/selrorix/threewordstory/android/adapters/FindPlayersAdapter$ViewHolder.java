/*
 * Holds one player row for FindPlayersAdapter and its adapter. Its constructor fills the three
 * annotated view fields through the generated ViewBinder, which FindPlayersAdapter reads when it
 * binds the row.
 */
package se.selrorix.threewordstory.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.custom.PlayerInitialsView;

public class FindPlayersAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.resultInitials) protected PlayerInitialsView resultInitials;
    @Bind(R.id.resultName) protected TextView resultName;
    @Bind(R.id.resultInviteIcon) protected ImageView resultInviteIcon;
    final FindPlayersAdapter adapter;

    public FindPlayersAdapter$ViewHolder(FindPlayersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The annotated fields stay null until this call. Both row layouts must contain all three
        // ids, because the binder requires each of them.
        ButterKnife.bind(this, itemView);
    }
}
