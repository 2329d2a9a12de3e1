/*
 * Shows friends as rows with initials, a name and a checkmark. The checkmark marks friends already
 * picked in the session or already in the game's player or invite lists. setFriends replaces a
 * copied list and redraws. Each row's click goes to a FriendToggleClickListener holding the
 * adapter, friend and holder. Each row is tagged with the friend's name and registered for the
 * activity's context menu.
 */
package se.selrorix.threewordstory.android.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import se.selrorix.threewordstory.android.R;

import unnamed.AppSession;
import unnamed.FriendToggleClickListener;
import unnamed.StringKey;
import unnamed.Game;

public final class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	@Override
	public final int getItemCount() {
		return friends != null ? friends.size() : 0;
	}
	
	public Activity activity;
	private List<StringKey> friends;
	private Game game;
	
	public FriendsAdapter(Activity activity, List<StringKey> friends, Game game) {
		this.activity = activity;
		// The list is copied, so only setFriends changes what is shown. A null list throws.
		this.friends = new ArrayList<>(friends);
		this.game = game;
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
	    // create a new view
	    View itemView = activity.getLayoutInflater().inflate(R.layout.list_item_friend, parent, false);
	
	    return new FriendsAdapter$ViewHolder(this, itemView);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
		FriendsAdapter$ViewHolder holder = (FriendsAdapter$ViewHolder) viewHolder;

		final StringKey friend = friends.get(index);
		// A null entry leaves the recycled row showing its previous friend.
		if(friend == null)
			return;
		
		holder.name.setText(friend.value);
		
		holder.initials.setInitials(friend.value);
    	holder.initials.setColorResources(R.color.player_default, R.color.initials_text);
    	
    	// Either source shows the checkmark. Rows matching neither use GONE, which removes the
    	// checkmark's space.
    	if(AppSession.getInstance().getInvitedPlayers().contains(friend.value) || isInvolved(friend.value))
    		holder.checkmark.setVisibility(View.VISIBLE);
    	else
    		holder.checkmark.setVisibility(View.GONE);
    	
    	holder.itemView.setOnClickListener(new FriendToggleClickListener(this, friend, holder));
    	
    	holder.itemView.setTag(R.id.viewTag, friend.value);
        activity.registerForContextMenu(holder.itemView);
	}
	
	public final void setFriends(List<StringKey> friends) {
		this.friends = new ArrayList<>(friends);
		notifyDataSetChanged();
	}
	
	/**
	 * A null game gives false. Otherwise the name counts if it is in players or in
	 * playersToInvite, with each null list skipped.
	 */
	public final boolean isInvolved(String name) {
		return game != null && ((game.players != null && game.players.contains(name)) 
		 					 || (game.playersToInvite != null && game.playersToInvite.contains(name)));
	}
}
