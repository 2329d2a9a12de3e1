/*
 * Shows player names as RecyclerView rows. Both the constructor and updateNames copy the caller's
 * list. updateNames also sets the filter and redraws every row. In search mode each row shows a
 * bold, case-insensitive match prefix and derives four status flags from AppSession and the game.
 * Those flags pick the colour and icon and are handed to the row's click listener. Otherwise the
 * row shows the plain name, and only the invite icon takes clicks. Every bound row is tagged with
 * its name and registered for the activity's context menu.
 */
package se.selrorix.threewordstory.android.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import se.selrorix.threewordstory.android.R;

import unnamed.AppSession;
import unnamed.PlayerResultClickListener;
import unnamed.InviteIconClickListener;
import unnamed.PlayerColor;
import unnamed.ItemListener;
import unnamed.GameRules;
import unnamed.Game;

/**
 * Rows of player names. searchMode picks the layout, the bold match prefix and the click handling.
 */
public final class FindPlayersAdapter extends RecyclerView.Adapter {

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return names != null ? names.size() : 0;
    }

    private List<String> names;
    /**
     * Starts as "", so nothing is bold until updateNames supplies a filter.
     */
    private String filter;
    public ItemListener listener;
    private Game game;
    private Activity activity;
    private boolean searchMode;

    public FindPlayersAdapter(Activity activity, List<String> names, Game game, ItemListener listener, boolean searchMode) {
        this.activity = activity;
        // The copy keeps later changes to the caller's list from showing before updateNames. A
        // null list throws here.
        this.names = new ArrayList<>(names);
        this.game = game;
        this.listener = listener;
        this.filter = "";
        this.searchMode = searchMode;
    }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // create a new view
        int layout = searchMode ? R.layout.list_item_player_search : R.layout.list_item_player_invited;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new FindPlayersAdapter$ViewHolder(this, itemView);
	}

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    	FindPlayersAdapter$ViewHolder holder = (FindPlayersAdapter$ViewHolder) viewHolder;
    	
    	String name = names.get(position);
    	// A null entry returns early, so a recycled holder keeps whatever it last showed.
    	if(name == null)
    		return;
    	
    	if(searchMode) {
        	
        	holder.resultInitials.setInitials(name);
        	
        	// Example: with filter "jo" and name "John", the test passes and characters 0 to 2
        	// ("Jo") are bolded. An empty filter always passes and gives a zero-length span.
        	if(name.toLowerCase().startsWith(filter.toLowerCase())) {
        		Spannable spanText= new SpannableString(name);
        		spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0 , filter.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        		holder.resultName.setText(spanText);
        	}
        	else
        		holder.resultName.setText(name);
        	
        	// Picked means chosen in this session. Involved means listed in game.players, and it
        	// is false when game or its player list is null.
        	boolean isPicked = AppSession.getInstance().getInvitedPlayers().contains(name);
        	boolean isInvolved = game != null && game.players != null && game.players.contains(name);
        	boolean isInvited = GameRules.isInvitedPlayer(game, name);
        	
        	boolean isSelf = name.equals(AppSession.getInstance().getCurrentUser().getDisplayName());
        	
        	// Order matters: being in the game wins over picked, invited or self. Those three
        	// share one icon.
        	if(isInvolved) { // Already in the game
        		// The colour comes from the player's index in game.players. When it is null, no
        		// colour is set, so a recycled row keeps its old colours.
        		PlayerColor playerColor = PlayerColor.forGame(game, game.players.indexOf(name));
        		if(playerColor != null)
            		holder.resultInitials.setColorResources(playerColor.colorResource, R.color.initials_text);
            	holder.resultInviteIcon.setImageResource(R.drawable.ic_player_added);
        	}
        	else if(isPicked || isInvited || isSelf) {
        		holder.resultInitials.setColorResources(R.color.player_default, R.color.initials_text);
            	holder.resultInviteIcon.setImageResource(R.drawable.ic_player_added);
        	}
        	else {
        		holder.resultInitials.setColorResources(R.color.player_default, R.color.initials_text);
            	holder.resultInviteIcon.setImageResource(R.drawable.ic_add_player);
        	}
        	
        	// The listener gets all four flags and the name, so the click decides what to do from
        	// the same state that chose the icon.
        	holder.itemView.setOnClickListener(
        			new PlayerResultClickListener(this, isInvolved, isPicked, isInvited, isSelf, name));
        	
        }
        else
        {
        	holder.resultInitials.setInitials(name);
        	holder.resultInitials.setColorResources(R.color.player_default, R.color.primary);
        	
        	holder.resultName.setText(name);

	        // In this mode only the icon has a listener set here, not the whole row.
	        holder.resultInviteIcon.setOnClickListener(new InviteIconClickListener(this, name));

        }

		// The tag lets the context-menu handling find which name a row shows.
		holder.itemView.setTag(R.id.viewTag, name);
        activity.registerForContextMenu(holder.itemView);
    }

    public final void updateNames(List<String> names, String filter) {
        this.names = new ArrayList<>(names);
        this.filter = filter;
        this.notifyDataSetChanged();
    }
}
