package se.selrorix.threewordstory.android.adapters;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.LobbyActivity;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;
import se.selrorix.threewordstory.android.views.custom.PlayerInitialsView;

import unnamed.AcceptInviteClickListener;
import unnamed.ApiTaskListener;
import unnamed.AppSession;
import unnamed.DeclineInviteClickListener;
import unnamed.DisplayUtils;
import unnamed.ErrorCode;
import unnamed.GameDeclineTask;
import unnamed.GameAcceptTask;
import unnamed.GameMode;
import unnamed.GameOpenClickListener;
import unnamed.GameRules;
import unnamed.GooglePlayClickListener;
import unnamed.LastMoveComparator;
import unnamed.DisableInitialAnimationRunnable;
import unnamed.Game;
import unnamed.Move;
import unnamed.NotificationHelper;
import unnamed.PlayerColor;
import unnamed.SequenceNumberComparator;
import unnamed.ViewResetAnimatorListener;

/**
 * Adapter for displaying games in a list.
 */
public final class LobbyGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ApiTaskListener {

    /**
     * String.hashCode is fixed by the language, so these header ids stay the same across runs and
     * rebinds, which keeps header rows stable in the list.
     */
    private static final int unsupportedHeaderId = "unsupportedheader".hashCode();
    private static final int inviteHeaderId = "inviteheader".hashCode();
    private static final int yourTurnHeaderId = "yourturnheader".hashCode();
    private static final int notYourTurnId = "notyourturnposition".hashCode();

    /**
     * Header positions are adapter positions that already count every header above them; -1 means
     * the group has no games and no header.
     */
    private List<Game> games;
    private boolean hasUnsupportedHeader;
    private int slideOffset;
    private int inviteHeaderPosition = -1;
    private int yourTurnHeaderPosition = -1;
    private int notYourTurnHeaderPosition = -1;

    /**
     * Only positions above this are animated, so scrolling back up does not replay the slide-in.
     */
    private int lastAnimatedPosition = -1;
    private boolean initialAnimation = true;

    private Activity activity;
    private LayoutInflater layoutInflater;
    private RecyclerView recyclerView;

    /**
     * Turns off the initial animation for items bound later.
     * @param adapter Adapter to update.
     * @return Always <code>false</code>.
     */
    public static boolean disableInitialAnimation(LobbyGamesAdapter adapter) {
        adapter.initialAnimation = false;
        return false;
    }

    /**
     * @param adapter Adapter to read from.
     * @return The activity of the adapter.
     */
    public static Activity getActivity(LobbyGamesAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Game adapter constructor.
     * @param activity Activity with the list view
     * @param recyclerView RecyclerView
     * @param existingGames Existing games.
     * @param hasUnsupportedHeader <code>true</code> if we have an unsupported header, <code>false</code> otherwise.
     */
    public LobbyGamesAdapter(Activity activity, RecyclerView recyclerView,
                             List<Game> existingGames, boolean hasUnsupportedHeader) {
        this.activity = activity;
        this.layoutInflater = activity.getLayoutInflater();
        this.recyclerView = recyclerView;
        // Copied so the sort below never reorders the caller's list.
        this.games = new ArrayList<>(existingGames);
        this.hasUnsupportedHeader = hasUnsupportedHeader;
        this.slideOffset = DisplayUtils.dpToPx(activity, 200);
        // Must run before updateHeaderPositions, which takes each header's place from the first
        // matching game in this order.
        Collections.sort(this.games, new LastMoveComparator());
        updateHeaderPositions();
        // Handler() binds to the looper of the constructing thread, so the refresh runs there
        // after 500 ms.
        new Handler().postDelayed(new DisableInitialAnimationRunnable(this), 500L);
    }

    /**
     * Get the game at the specified position.
     * @param position Position in the list.
     * @return Game at specified position.
     */
    private Game getGame(int position) {
        // Maps an adapter position to an index in games by subtracting every header above it.
        // Example: unsupported header at 0, invite header at 1, invite game at 2, your-turn header
        // at 3; position 4 gives 4 - 3 = 1.
        if (games != null) {
            int gamesIndex = position;

            if (hasUnsupportedHeader) {
                gamesIndex--;
            }
            if (inviteHeaderPosition != -1 && inviteHeaderPosition < position) {
                gamesIndex--;
            }
            if (yourTurnHeaderPosition != -1 && yourTurnHeaderPosition < position) {
                gamesIndex--;
            }
            if (notYourTurnHeaderPosition != -1 && notYourTurnHeaderPosition < position) {
                gamesIndex--;
            }

            // The position must not be a header; callers check header positions first.
            return games.get(gamesIndex);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // Games plus one row for each header that is present.
        int count = 0;

        if (games != null) {
            count = games.size();
        }

        if (hasUnsupportedHeader) {
            count += 1;
        }

        if (inviteHeaderPosition != -1) {
            count += 1;
        }

        if (yourTurnHeaderPosition != -1) {
            count += 1;
        }

        if (notYourTurnHeaderPosition != -1) {
            count += 1;
        }

        return count;
    }

    @Override
    public final long getItemId(int position) {
        // The unsupported header is only ever at position 0; checks run in the same order as
        // getItemViewType.
        if (position == 0 && hasUnsupportedHeader) {
            return unsupportedHeaderId;
        } else if (position == inviteHeaderPosition) {
            return inviteHeaderId;
        } else if (position == yourTurnHeaderPosition) {
            return yourTurnHeaderId;
        } else if (position == notYourTurnHeaderPosition) {
            return notYourTurnId;
        } else {
            Game game = getGame(position);
            // Game ids hashed into stable item ids so rows can be matched across updateGames.
            return game.id.hashCode();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && hasUnsupportedHeader) {
            // View types 2, 0 and 1 must match the branches of onCreateViewHolder.
            return 2;
        } else if (position == inviteHeaderPosition ||
                position == yourTurnHeaderPosition ||
                position == notYourTurnHeaderPosition) {
            return 0;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.header_unsupported_games, parent, false);
            return new LobbyGamesAdapter$UnsupportedHeaderViewHolder(this, view);
        } else if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.list_item_header, parent, false);
            return new LobbyGamesAdapter$HeaderViewHolder(this, view);
        } else {
            View view = layoutInflater.inflate(R.layout.list_item_game, parent, false);
            return new LobbyGamesAdapter$GameViewHolder(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LobbyGamesAdapter$UnsupportedHeaderViewHolder) {
            // Click listener for unsupported header view holder
            ((LobbyGamesAdapter$UnsupportedHeaderViewHolder) holder).googlePlayButton.
                    setOnClickListener(new GooglePlayClickListener(this));

        } else if (holder instanceof LobbyGamesAdapter$HeaderViewHolder) {
            // Header view holder
            LobbyGamesAdapter$HeaderViewHolder headerHolder = (LobbyGamesAdapter$HeaderViewHolder) holder;

            // Assign correct text based on position
            if (position == inviteHeaderPosition) {
                headerHolder.gameHeader.setText(activity.getString(R.string.lobby_header_invites));
            } else if (position == yourTurnHeaderPosition) {
                headerHolder.gameHeader.setText(activity.getString(R.string.lobby_header_your_turn));
            } else if (position == notYourTurnHeaderPosition) {
                headerHolder.gameHeader.setText(activity.getString(R.string.lobby_header_not_your_turn));
            }

        } else if (holder instanceof LobbyGamesAdapter$GameViewHolder) {
            // Game view holder
            LobbyGamesAdapter$GameViewHolder gameHolder = (LobbyGamesAdapter$GameViewHolder) holder;

            // Retrieve the game based on the position passed in
            Game game = getGame(position);
            if (game != null) {
                // Enum valueOf throws IllegalArgumentException for a name GameMode does not hold.
                GameMode gameMode = GameMode.valueOf(game.gameMode);

                // Assign correct game mode icon based on the game mode
                switch (gameMode) {
                    // Other modes set no icon here.
                    default:
                        break;
                    case ROUND_ROBIN:
                        gameHolder.gameModeIcon.setImageResource(R.drawable.ic_round_robin);
                        break;
                    case FREE_FOR_ALL:
                        gameHolder.gameModeIcon.setImageResource(R.drawable.ic_free_for_all);
                        break;
                }

                gameHolder.gameName.setText(game.title);

                // Assign correct timestamp based on the last move timestamp
                DateTime lastMoveTimestamp = new DateTime(game.lastMoveTimestamp);
                DateTime nowTimestamp = DateTime.now();
                String formattedTimestamp;
                // Year and day-of-year are both compared, against now and then against yesterday,
                // so on 1 January a move from 31 December shows "yesterday".
                if (lastMoveTimestamp.getYear() == nowTimestamp.getYear() &&
                        lastMoveTimestamp.getDayOfYear() == nowTimestamp.getDayOfYear()) {
                    // Show "today" + time
                    formattedTimestamp = activity.getString(R.string.lobby_time_today) +
                            ", " + lastMoveTimestamp.toString("HH:mm");
                } else {
                    // Step one day back from now
                    long yesterdayMillis = nowTimestamp.getChronology().days().add(nowTimestamp.getMillis(), -1);
                    // Reuses now when stepping back a day leaves the millis unchanged.
                    DateTime yesterdayTimestamp = yesterdayMillis != nowTimestamp.getMillis()
                            ? new DateTime(yesterdayMillis, nowTimestamp.getChronology()) : nowTimestamp;
                    if (lastMoveTimestamp.getYear() == yesterdayTimestamp.getYear() &&
                            lastMoveTimestamp.getDayOfYear() == yesterdayTimestamp.getDayOfYear()) {
                        // Show "yesterday" + time
                        formattedTimestamp = activity.getString(R.string.lobby_time_yesterday) +
                                ", " + lastMoveTimestamp.toString("HH:mm");
                    } else {
                        // Show date + time
                        formattedTimestamp = lastMoveTimestamp.toString("dd/MM/yyyy, HH:mm");
                    }
                }
                gameHolder.gameTime.setText(formattedTimestamp);

                // Holders are recycled, so the previous game's player views must be cleared before
                // adding these.
                gameHolder.playersContainer.removeAllViews();
                if (game.players != null) {
                    int playerViewSize = DisplayUtils.dpToPx(activity, 30);
                    int playerViewSizeLarge = DisplayUtils.dpToPx(activity, 35);
                    int playerViewMargin = DisplayUtils.dpToPx(activity, 5);
                    // At most five initials are drawn; with eight players the remaining three go
                    // into the morePlayers text.
                    int maxPlayers = 5;

                    // Loop through all players in the game, up until the max number of players
                    for (int i = 0; (i < game.players.size() && i < maxPlayers); i++) {
                        String player = game.players.get(i);

                        // Create new player view
                        PlayerInitialsView playerView = (PlayerInitialsView)
                                layoutInflater.inflate(R.layout.initials_lobby_player, null);
                        playerView.setInitials(player);

                        // Assign a color if one is available for this player
                        PlayerColor playerColor = PlayerColor.forGame(game, i);
                        if (playerColor != null) {
                            playerView.setColorResources(
                                    playerColor.colorResource,
                                    R.color.initials_text);
                        }

                        // The current user's initials are drawn at 35dp instead of 30dp.
                        boolean isCurrentPlayer = AppSession.getInstance().isCurrentUser(player);

                        // Create new layout params for the player view
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                isCurrentPlayer ? playerViewSizeLarge : playerViewSize,
                                isCurrentPlayer ? playerViewSizeLarge : playerViewSize);
                        params.setMargins(0, 0, playerViewMargin, 0);
                        playerView.setLayoutParams(params);
                        gameHolder.playersContainer.addView(playerView);

                        // Set display name as tag for the context menu of the player view
                        playerView.setTag(R.id.viewTag, player);
                        // The tag set above gives the context menu the player's name.
                        activity.registerForContextMenu(playerView);
                    }

                    // If the number of players exceed max, status text with the number of hidden players
                    if (game.players.size() > maxPlayers) {
                        int hiddenPlayers = game.players.size() - maxPlayers;
                        String formattedHiddenPlayers =
                                activity.getResources().getQuantityString(
                                        R.plurals.more_players, hiddenPlayers, hiddenPlayers);

                        gameHolder.morePlayers.setText(formattedHiddenPlayers);
                        gameHolder.morePlayers.setVisibility(View.VISIBLE);
                    } else {
                        gameHolder.morePlayers.setVisibility(View.GONE);
                    }
                } else {
                    // A recycled holder may still show the previous game's count
                    gameHolder.morePlayers.setVisibility(View.GONE);
                }

                // Assign a sample of the latest moves if present
                List<Move> moves = game.moves;
                if (moves != null) {
                    gameHolder.gameSample.setText(buildSampleText(moves));
                } else {
                    gameHolder.gameSample.setText(activity.getString(R.string.game_no_moves));
                }

                // Check if the player is invited to the game or not
                if (GameRules.isInvitedPlayer(game, AppSession.getInstance().getCurrentUser().getDisplayName())) {
                    // Invited, show accept / decline and disable the container
                    gameHolder.inviteButtons.setVisibility(View.VISIBLE);
                    // Both branches set the listeners and enabled state so a recycled row never
                    // keeps the other state.
                    gameHolder.gameAcceptButton.setOnClickListener(new AcceptInviteClickListener(this, game));
                    gameHolder.gameDeclineButton.setOnClickListener(new DeclineInviteClickListener(this, game));
                    gameHolder.gameContainer.setOnClickListener(null);
                    gameHolder.gameContainer.setEnabled(false);
                } else {
                    // Not invited, hide accept / decline and enable the container
                    gameHolder.inviteButtons.setVisibility(View.GONE);
                    gameHolder.gameContainer.setOnClickListener(new GameOpenClickListener(this, game));
                    gameHolder.gameContainer.setEnabled(true);
                }
            }
        }

        // Check if the position should be animated into view
        View itemView = holder.itemView;
        // Initial items start below the list's bottom edge and are staggered 20 ms per position
        // after 300 ms, e.g. position 5 starts after 400 ms; later items slide 200dp after 100 ms.
        if (position > lastAnimatedPosition) {
            // Initial the Y translation with a base offset that is reset when animating
            itemView.setTranslationY(initialAnimation ? recyclerView.getY() + recyclerView.getHeight() : slideOffset);

            /*
             * Animate the view if the position is higher than the last animated one.
             */
            itemView.animate().translationY(0.0f)
                    .setDuration(initialAnimation ? 500L : 300L)
                    .setStartDelay(initialAnimation ? (position * 20) + 300L : 100L)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new ViewResetAnimatorListener(this, itemView))
                    .start();

            lastAnimatedPosition = position;
        }
    }

    /**
     * Formats a sample text for a game based on the moves in the game.
     * <p>
     * Format: [move1] [move2] ... [moveN]
     * </p>
     * @param moves Moves in the game.
     * @return Formatted sample text, will never be null.
     */
    private static String buildSampleText(List<Move> moves) {
        // Sort the moves before joining them
        Collections.sort(moves, new SequenceNumberComparator());

        StringBuilder moveTextBuilder = new StringBuilder();

        // Append the moves into a single text, delimited with spaces
        for (Move move : moves) {
            moveTextBuilder.append(move.content).append(" ");
        }

        return moveTextBuilder.toString();
    }

    /**
     * Update the adapter with new games.
     * @param newGames New games.
     */
    public final void updateGames(List<Game> newGames) {
        this.games = new ArrayList<>(newGames);
        // The returned flag decides whether the unsupported header is shown at position 0.
        this.hasUnsupportedHeader = GameRules.removeUnsupportedGames(this.games);
        Collections.sort(this.games, new LastMoveComparator());
        // Positions must be recomputed before notifying, since getItemCount and getGame read them.
        updateHeaderPositions();
        // Notify observers that the data set changed
        notifyDataSetChanged();
        ((LobbyActivity) activity).updateEmptyState(this.games.isEmpty());
    }

    /**
     * Update the positions of the headers, does not notify about the change.
     */
    private void updateHeaderPositions() {
        // Header offsets assume the sorted list holds invited games first, then games the user can
        // move in, then the rest, each contiguous. Example with the unsupported header and games
        // [invite, move, move, wait]: headers at 1, 3 and 6.
        inviteHeaderPosition = -1;
        yourTurnHeaderPosition = -1;
        notYourTurnHeaderPosition = -1;

        String displayName = AppSession.getInstance().getCurrentUser().getDisplayName();
        for (int i = 0; i < games.size(); i++) {
            boolean isInvitedPlayer = GameRules.isInvitedPlayer(games.get(i), displayName);
            boolean canMove = GameRules.canPlayerMove(games.get(i), displayName);

            if (inviteHeaderPosition == -1 && isInvitedPlayer) {
                // Invite players
                inviteHeaderPosition = i;
                if (hasUnsupportedHeader) {
                    inviteHeaderPosition += 1;
                }
            } else if (yourTurnHeaderPosition == -1 && !isInvitedPlayer && canMove) {
                // Players that can move
                yourTurnHeaderPosition = i;
                if (hasUnsupportedHeader) {
                    yourTurnHeaderPosition += 1;
                }

                if (inviteHeaderPosition != -1) {
                    yourTurnHeaderPosition += 1;
                }
            } else if (notYourTurnHeaderPosition == -1 && !isInvitedPlayer && !canMove) {
                // Player that can NOT move
                notYourTurnHeaderPosition = i;
                if (hasUnsupportedHeader) {
                    notYourTurnHeaderPosition += 1;
                }

                if (inviteHeaderPosition != -1) {
                    notYourTurnHeaderPosition += 1;
                }
                if (yourTurnHeaderPosition != -1) {
                    notYourTurnHeaderPosition += 1;
                }
            }
        }
    }

    @Override
    public final void onTaskComplete(Class taskClass) {
        if (taskClass == GameAcceptTask.class) {
            // Accept and decline both reload the list from the session's games; other task classes
            // are ignored.
            updateGames(new ArrayList(AppSession.getInstance().getGames().values()));
            ((BaseActivity) activity).showProgress(false);
            NotificationHelper.cancelNotification(activity, 2);
        } else if (taskClass == GameDeclineTask.class) {
            updateGames(new ArrayList(AppSession.getInstance().getGames().values()));
            ((BaseActivity) activity).showProgress(false);
            NotificationHelper.cancelNotification(activity, 2);
        }
    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode errorCode) {
        if (taskClass == GameAcceptTask.class) {
            // The error message comes from the error code; loading is turned off for either task.
            Toast.makeText(activity, activity.getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            ((BaseActivity) activity).showProgress(false);
        } else if (taskClass == GameDeclineTask.class) {
            Toast.makeText(activity, activity.getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            ((BaseActivity) activity).showProgress(false);
        }
    }
}
