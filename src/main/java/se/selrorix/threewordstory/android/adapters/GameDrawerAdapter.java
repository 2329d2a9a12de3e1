/*
 * Supplies the rows of the in-game drawer list: one game details row, then one row per
 * GameMenuItem, then rows for players, invited players and the remaining names of the color map.
 * The constructor copies the player lists and the color map once, so later changes to those
 * collections don't reach the rows until a new adapter is built. getCount and getItemViewType
 * share one layout of positions, and getView picks the holder from the view type and turns the
 * position into an index into the matching list. As a GameDrawerListener it also shows a toast
 * with the result of an invite.
 */
package se.selrorix.threewordstory.android.adapters;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import se.selrorix.threewordstory.android.R;
import unnamed.GameDrawerInvitePlayersClickListener;
import unnamed.GameDrawerInviteClickListener;
import unnamed.GameDrawerLeaveClickListener;
import unnamed.PlayerColor;
import unnamed.GameMenuItem;
import unnamed.GameDrawerListener;
import unnamed.Game;
import unnamed.Move;
import unnamed.GameMode;

public final class GameDrawerAdapter extends BaseAdapter implements GameDrawerListener {
    /**
     * Used to inflate rows, read strings and register player rows for context menus; other classes
     * reach it through the static getActivity.
     */
    private Activity activity;

    private Game game;

    /**
     * Copy of game.players; the player section shows element i at position 1 + the GameMenuItem
     * count + i.
     */
    private List<String> players;
    /**
     * Copy of game.playersToInvite, shown right after the players.
     */
    private List<String> playersToInvite;
    /**
     * Copy of the map passed in, looked up by name for invitee and remaining-name rows.
     */
    private Map<String, Integer> playerColors;
    /**
     * Names from the color map that are neither players nor invitees; they form the last section.
     */
    private List<String> playerColorKeys;

    private LayoutInflater inflater;

    /**
     * Static accessor so other classes can read the activity of a given adapter.
     */
    public static Activity getActivity(GameDrawerAdapter adapter) {
        return adapter.activity;
    }

    public static Game getGame(GameDrawerAdapter adapter) {
        return adapter.game;
    }

    /**
     * A null game leaves all four collections null; getCount then counts only the details and menu
     * rows.
     */
    public GameDrawerAdapter(Activity activity, Game game, Map<String, Integer> playerColors) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
        this.game = game;

        if(game != null) {
            if (game.players != null) {
                // Copied, so changes to game.players after construction don't shift the rows.
                players = new ArrayList<>(game.players);
            } else {
                players = new ArrayList<>();
            }

            if (game.playersToInvite != null) {
                playersToInvite = new ArrayList<>(game.playersToInvite);
            } else {
                playersToInvite = new ArrayList<>();
            }

            if (playerColors != null) {
                this.playerColors = new HashMap<>(playerColors);
                // Type 4 rows index into this list, so their order follows the key set order of
                // the given map. Names with a row as player or invitee get no second one.
                playerColorKeys = new ArrayList<>(playerColors.keySet());
                // removeAll drops every occurrence of each listed name; for example keys {A, B, C}
                // with players [A] and invitees [C] leave [B].
                playerColorKeys.removeAll(players);
                playerColorKeys.removeAll(playersToInvite);
            } else {
                this.playerColors = new HashMap<>();
                playerColorKeys = new ArrayList<>();
            }
        }
    }


    @Override
    public final int getCount() {
        // Starts at one for the details row; with 3 menu items, 2 players, 1 invitee and 1
        // remaining name the count is 1 + 2 + 1 + 1 + 3 = 8.
        int count = 1;

        if(players != null)
            count += players.size();

        if(playersToInvite != null)
            count += playersToInvite.size();

        if(playerColorKeys != null)
            count += playerColorKeys.size();

        return count + GameMenuItem.values().length;
    }

    @Override
    public final Object getItem(int position) {
        // Rows carry no item object or id; getView reads the adapter's own lists instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The view type picks both the layout and the list that the position indexes; the list
        // hands back a convertView of the same type, so the tag casts below match.
        int type = getItemViewType(position);

        if(type == 0) {
            GameDrawerAdapter$GameDetailsViewHolder holder;

            // A new view gets a holder stored as its tag; a reused one hands back the holder made
            // for it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_game_drawer_details, parent, false);
                holder = new GameDrawerAdapter$GameDetailsViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameDrawerAdapter$GameDetailsViewHolder) convertView.getTag();
            }

            if (holder != null && game != null) {
                holder.gameTitle.setText(game.title);

                int gameModeTextRes = -1;

                // valueOf needs game.gameMode to match a GameMode constant name exactly, so a mode
                // that this version doesn't know, or none, shows no mode name.
                if (GameMode.isSupported(game.gameMode) || GameMode.KEYWORD.name().equals(game.gameMode)) {
                    switch (GameMode.valueOf(game.gameMode)) {
                        case ROUND_ROBIN:
                            gameModeTextRes = R.string.game_mode_round_robin;
                            break;
                        case FREE_FOR_ALL:
                            gameModeTextRes = R.string.game_mode_free_for_all;
                            break;
                        case KEYWORD:
                            gameModeTextRes = R.string.game_mode_keyword;
                            break;
                    }

                    holder.gameMode.setText(gameModeTextRes);
                }

                // The start time is shown with the pattern dd/MM/yyyy in the DateTime's time zone.
                DateTime startDate = new DateTime(game.startTimestamp);

                holder.createdAt.setText(activity.getString(R.string.drawer_created_at, startDate.toString("dd/MM/yyyy")));

                List<Move> moves = game.moves;

                // Each move adds three words to the story
                if(moves != null && !moves.isEmpty()) {
                    // For example, 4 moves give 12 words.
                    holder.wordCount.setText(activity.getString(R.string.drawer_word_count, moves.size() * 3));
                    holder.wordCount.setVisibility(View.VISIBLE);
                }
            }
        } else if(type == 1) {
            GameDrawerAdapter$GameMenuItemViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_menu, parent, false);
                holder = new GameDrawerAdapter$GameMenuItemViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameDrawerAdapter$GameMenuItemViewHolder) convertView.getTag();
            }

            if (holder != null && game != null) {
                // The menu item is looked up by the list position itself, which runs from 1 to the
                // number of GameMenuItem values; a null result leaves the row's icon and text as
                // they were.
                GameMenuItem menuItem = GameMenuItem.fromId(position);

                if (menuItem != null) {
                    holder.menuIcon.setImageResource(menuItem.iconResId);
                    holder.menuItemText.setText(menuItem.titleResId);

                    // A new listener is set on every bind, replacing the one a reused row had
                    // before, and it gets both this adapter and the menu item.
                    switch (menuItem) {
                        case INVITE: {
                            convertView.setOnClickListener(new GameDrawerInvitePlayersClickListener(this, menuItem));
                            break;
                        }
                        case INVITE_FRIENDS: {
                            convertView.setOnClickListener(new GameDrawerInviteClickListener(this, menuItem));
                            break;
                        }
                        case LEAVE: {
                            convertView.setOnClickListener(new GameDrawerLeaveClickListener(this, menuItem));
                            break;
                        }
                    }
                }
            }
        } else if(type == 2) {
            GameDrawerAdapter$GamePlayerViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_game_drawer_player, parent, false);
                holder = new GameDrawerAdapter$GamePlayerViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameDrawerAdapter$GamePlayerViewHolder) convertView.getTag();
            }

            if(holder != null) {
                // Player rows start right after the menu rows; with 3 menu items, position 4 maps
                // to index 0.
                int playerIndex = position - GameMenuItem.values().length - 1;

                String player = players.get(playerIndex);

                if(player != null) {
                    holder.displayName.setText(player);
                    holder.playerInitials.setInitials(player);
                    // The name is stored on the container under R.id.viewTag, and the container is
                    // registered for the activity's context menu, so the name travels with the
                    // view that opens the menu.
                    holder.playerContainer.setTag(R.id.viewTag, player);
                    activity.registerForContextMenu(holder.playerContainer);
                }

                // Player colors come from the game by index, not from the color map that the other
                // two sections use.
                PlayerColor playerColor = PlayerColor.forGame(game, playerIndex);

                if(playerColor != null)
                    holder.playerInitials.setColorResources(playerColor.colorResource, R.color.initials_text);

                // Section title above the first player of this section
                if(position == GameMenuItem.values().length + 1) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(activity.getString(R.string.drawer_section_players));
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }
        } else if(type == 3) {
            GameDrawerAdapter$GamePlayerViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_game_drawer_player, parent, false);
                holder = new GameDrawerAdapter$GamePlayerViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameDrawerAdapter$GamePlayerViewHolder) convertView.getTag();
            }

            if(holder != null) {
                // Subtracts the details row, the menu rows and the players; with 3 menu items and
                // 2 players the first invitee is at position 6, index 0.
                int playerIndex = position - GameMenuItem.values().length - players.size() - 1;

                String player = playersToInvite.get(playerIndex);

                if(player != null) {
                    holder.displayName.setText(player);
                    holder.playerInitials.setInitials(player);

                    // An invitee with an entry in the color map gets that color value; any other
                    // invitee gets the default color resource.
                    if(playerColors.containsKey(player)) {
                        int color = playerColors.get(player);
                        // The text color resource is resolved to a color value with ContextCompat,
                        // since it is passed together with the map's color value.
                        holder.playerInitials.applyColors(color, ContextCompat.getColor(activity, R.color.initials_text));
                    } else {
                        holder.playerInitials.setColorResources(R.color.player_default, R.color.initials_text);
                    }

                    holder.playerContainer.setTag(R.id.viewTag, player);
                    activity.registerForContextMenu(holder.playerContainer);
                }

                // The title shows only on the first invitee row, at position menu count + players
                // + 1.
                if(position == GameMenuItem.values().length + players.size() + 1) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(activity.getString(R.string.drawer_section_invited));
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }
        } else if(type == 4) {
            GameDrawerAdapter$GamePlayerViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_game_drawer_player, parent, false);
                holder = new GameDrawerAdapter$GamePlayerViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameDrawerAdapter$GamePlayerViewHolder) convertView.getTag();
            }

            if(holder != null) {
                // With 3 menu items, 2 players and 1 invitee, the first remaining name is at
                // position 7, index 0.
                int playerIndex = position - GameMenuItem.values().length - players.size() - playersToInvite.size() - 1;

                String player = playerColorKeys.get(playerIndex);

                if(player != null) {
                    holder.displayName.setText(player);
                    holder.playerInitials.setInitials(player);

                    // Every name in playerColorKeys came from the keys of playerColors, so this
                    // lookup finds its entry.
                    int color = playerColors.get(player);
                    holder.playerInitials.applyColors(color, ContextCompat.getColor(activity, R.color.initials_text));
                    holder.playerContainer.setTag(R.id.viewTag, player);
                    activity.registerForContextMenu(holder.playerContainer);
                }

                if(position == GameMenuItem.values().length + players.size() + playersToInvite.size() + 1) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(activity.getString(R.string.drawer_section_left));
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Must match the five values 0 to 4 that getItemViewType returns, since the list keeps
        // reused views apart by type.
        return 5;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions past the invitees fall through to 4; with 3 menu items, 2 players and 1
        // invitee, position 0 is type 0, 1 to 3 are type 1, 4 and 5 are type 2, 6 is type 3 and 7
        // onward is type 4.
        int type = 4;

        if(position == 0)
            type = 0;
        else if(position > 0 && position <= GameMenuItem.values().length)
            type = 1;
        else if(position > GameMenuItem.values().length && position <= GameMenuItem.values().length + players.size())
            type = 2;
        else if(position > GameMenuItem.values().length + players.size() && position <= GameMenuItem.values().length + players.size() + playersToInvite.size())
            type = 3;

        return type;
    }

    @Override
    public final void onInviteResult(boolean success, int numberOfInvites) {
        // A failed call and a successful one with no invites show the same message.
        if (!success || numberOfInvites <= 0) {
            Toast.makeText(activity, activity.getString(R.string.invites_sent_none), Toast.LENGTH_SHORT).show();
        } else {
            // numberOfInvites both picks the plural form and fills the format argument, so 2 gives
            // the plural text with 2 in it.
            String quantity = activity.getResources().getQuantityString(R.plurals.invites_sent, numberOfInvites, numberOfInvites);
            Toast.makeText(activity, quantity, Toast.LENGTH_SHORT).show();
        }
    }
}
