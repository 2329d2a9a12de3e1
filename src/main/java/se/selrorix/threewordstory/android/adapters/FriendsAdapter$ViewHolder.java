/*
 * Holds one friend row and its adapter. The constructor binds the initials, name and checkmark
 * views through the generated ViewBinder.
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

public class FriendsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.initials) protected PlayerInitialsView initials;
    @Bind(R.id.name) protected TextView name;
    @Bind(R.id.checkmark) public ImageView checkmark;
    final FriendsAdapter adapter;

    public FriendsAdapter$ViewHolder(FriendsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Until this runs, the three annotated fields are null, and onBindViewHolder would fail on
        // them.
        ButterKnife.bind(this, itemView);
    }
}
