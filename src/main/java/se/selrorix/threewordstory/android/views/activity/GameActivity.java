/*
 * Shows one game and drives its moves. The story is built from the session's copy of the game and
 * coloured per author. Play and claim clicks start tasks, and each task's result comes back
 * through onTaskComplete or onTaskError, which redraw the screen or restore the buttons. The game
 * is always re-read from AppSession by gameId rather than taken from the task, so the session map
 * is the single shared source. Push events for this game and pull-to-refresh both lead to
 * GameDetailsTask. Interstitial ads are set up only when the config enables them.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.adapters.GameDrawerAdapter;
import se.selrorix.threewordstory.android.views.activity.base.InviteActivity;

import unnamed.AppSession;
import unnamed.DisplayUtils;
import unnamed.ErrorCode;
import unnamed.EventTracker;
import unnamed.EventType;
import unnamed.FriendsChangedEvent;
import unnamed.Game;
import unnamed.GameAdListener;
import unnamed.GameDetailsTask;
import unnamed.MakeMoveTask;
import unnamed.GameLayoutListener;
import unnamed.GameRefreshListener;
import unnamed.GameRefreshRunnable;
import unnamed.GameRules;
import unnamed.GameScrollRunnable;
import unnamed.GameplayConfig;
import unnamed.Move;
import unnamed.MoveInput;
import unnamed.PlayEditorActionListener;
import unnamed.PlayerColor;
import unnamed.ClaimMoveTask;
import unnamed.Screen;
import unnamed.SequenceNumberComparator;
import unnamed.ThreeWordValidator;

/**
 * One game: its story, coloured per player, and the move field. MakeMoveTask plays a move,
 * ClaimMoveTask claims the turn and GameDetailsTask reloads the game.
 */
public class GameActivity extends InviteActivity {

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * These are left non-private because the generated binder in this package assigns them
     * directly.
     */
    @Bind(R.id.swiperefresh) protected SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.game_scroll_view) public ScrollView gameScrollView;
    @Bind(R.id.game_story) protected TextView storyText;
    @Bind(R.id.move_edit_text) protected EditText moveEditText;
    @Bind(R.id.play_button) protected Button playButton;
    @Bind(R.id.claim_button) protected Button claimButton;

    /**
     * This is null until the game is found in the session or loaded. After that it is replaced by
     * the session entry whenever a task finishes or the session holds a newer object.
     */
    private Game game;
    /**
     * Created only in onCreate when ads are enabled and otherwise left null, which showAdIfDue
     * checks.
     */
    private InterstitialAd interstitialAd;

    /**
     * Starts a reload for the activity's gameId and shows progress. onTaskComplete or onTaskError
     * hides the progress again.
     */
    public static void refreshGame(GameActivity activity) {
        new GameDetailsTask(activity).execute(activity.gameId);
        activity.showProgress(true);
    }

    /**
     * Needs interstitialAd to be non-null. onCreate calls it right after creating the ad.
     */
    public static void loadAdForGame(GameActivity activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        gameId = getIntent().getStringExtra("INTENT_EXTRA_GAME_ID");
        game = AppSession.getInstance().getGames().get(gameId);
        if (getIntent().getBooleanExtra("INTENT_EXTRA_FROM_NOTIFICATION", false)) {
            EventTracker.sendEvent(Screen.GAME, EventType.NOTIFICATION_CLICKED);
        }

        setupDrawer();
        swipeRefreshLayout.setColorSchemeResources(R.color.accent);
        swipeRefreshLayout.setOnRefreshListener(new GameRefreshListener(this));
        moveEditText.setOnEditorActionListener(new PlayEditorActionListener(this));
        View contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GameLayoutListener(this, contentView));

        GameplayConfig config = AppSession.getInstance().appConfig;
        // Boolean.TRUE.equals treats a missing adsEnabled value as false. A null config also skips
        // ads entirely.
        if (config != null && Boolean.TRUE.equals(config.adsEnabled)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AD_UNIT_ID);
            interstitialAd.setAdListener(new GameAdListener(this));
            // The first ad is requested up front so that one may already be loaded when a move
            // completes.
            loadAdForGame(this);
        }

        // A game opened from a notification may not be loaded yet.
        if (game != null) {
            showGame();
        } else {
            refreshGame(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, like the lobby's, so friend changes reach the drawer while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The invite-players form stores the game it changed in the session.
     */
    @Override
    public void onResume() {
        // Only an already shown game is swapped. The reference check (stored != game) redraws only
        // when another object has been put under the same id. Example: after the invite form
        // stores a new Game, stored != game, so the screen shows its players.
        super.onResume();
        Game stored = AppSession.getInstance().getGames().get(gameId);
        if (game != null && stored != null && stored != game) {
            game = stored;
            showGame();
        }
    }

    /**
     * Moves in sequence order, each coloured by its player. Authors who left the game get the
     * colours after the players' and are handed to the drawer.
     */
    private void showGame() {
        // Needs game to be non-null, and every caller checks or reloads it first.
        setActionBarTitle(game.title);

        // The list is sorted as a copy, so the order of game.moves in the session is left
        // untouched.
        List<Move> moves = game.moves != null ? new ArrayList<>(game.moves) : new ArrayList<Move>();
        Collections.sort(moves, new SequenceNumberComparator());
        List<String> players = game.players != null ? game.players : new ArrayList<String>();
        Map<String, Integer> formerColors = new HashMap<>();
        SpannableStringBuilder story = new SpannableStringBuilder();
        for (Move move : moves) {
            // Tracing players [A, B] and moves by A, C, B, D, C: A gets index 0 and B gets 1. C is
            // not a player, so it gets 2 + 0 = 2, which is remembered. D gets 2 + 1 = 3. The
            // second C reuses the remembered colour, so each former author keeps one colour.
            Integer color = formerColors.get(move.player);
            if (color == null) {
                int index = players.indexOf(move.player);
                color = ContextCompat.getColor(this, PlayerColor.forGame(game, index >= 0 ? index : players.size() + formerColors.size()).colorResource);
                if (index < 0) {
                    formerColors.put(move.player, color);
                }
            }
            int start = story.length();
            story.append(move.content);
            // The span covers only the move's text. The space appended after it stays uncoloured
            // and separates the moves.
            story.setSpan(new ForegroundColorSpan(color), start, story.length(), 0);
            story.append(' ');
        }
        storyText.setText(moves.isEmpty() ? getString(R.string.game_no_moves) : story);

        // The drawer gets the same colour map, so its former-author rows match the story text.
        setDrawerAdapter(new GameDrawerAdapter(this, game, formerColors));
        updateButtons();
        // Posting the scroll defers it until after the current message has finished, so it runs
        // after the new story text has been set.
        gameScrollView.post(new GameScrollRunnable(this));
    }

    @Subscribe
    public void onEvent(FriendsChangedEvent event) {
        // The drawer's rows mark friends, so they are bound again.
        if (drawerListView.getAdapter() != null) {
            ((BaseAdapter) drawerListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * The edit field and play button share one check. The claim button is removed from the layout
     * (GONE), not just hidden, when a claim is not allowed.
     */
    private void updateButtons() {
        String me = AppSession.getInstance().getCurrentUser().getDisplayName();
        boolean canMove = GameRules.canPlayerMove(game, me);
        moveEditText.setEnabled(canMove);
        playButton.setEnabled(canMove);
        claimButton.setVisibility(GameRules.canPlayerClaim(game, me) ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is trimmed before validation, so leading and trailing spaces do not count against
     * the three-word rule.
     */
    @OnClick(R.id.play_button)
    public void clickPlayButton() {
        String content = moveEditText.getText().toString().trim();
        if (!ThreeWordValidator.isValid(content)) {
            Toast.makeText(this, getString(ErrorCode.ERROR_NOT_THREE_WORDS.messageResId), Toast.LENGTH_SHORT).show();
        } else if (game != null) {
            MoveInput move = new MoveInput();
            move.content = content;
            move.gameId = game.id;
            // The move carries the sequence number the game expects next. This number is refreshed
            // only when the game is reloaded after a task.
            move.sequenceNumber = game.nextMoveSequenceNumber;
            new MakeMoveTask(this).execute(move);

            DisplayUtils.hideKeyboard(this);
            // Disabled until the task ends, so a second tap cannot send the same move twice.
            // showGame or updateButtons enables it again.
            playButton.setEnabled(false);
            showProgress(true);
            EventTracker.sendEvent(Screen.GAME, EventType.PLAY_BUTTON_CLICK);
        }
    }

    @OnClick(R.id.claim_button)
    public void clickClaimButton() {
        if (game != null) {
            new ClaimMoveTask(this).execute(game.id);
            // Hidden right away so it cannot be tapped twice. updateButtons shows it again if the
            // claim fails or is still allowed.
            claimButton.setVisibility(View.GONE);
            showProgress(true);
            EventTracker.sendEvent(Screen.GAME, EventType.CLAIM_BUTTON_CLICK);
        }
    }

    /**
     * Shows a loaded ad after every movesBetweenGameAds-th move of the game.
     */
    private void showAdIfDue() {
        // interstitialAd only exists when appConfig was non-null in onCreate, so the config is
        // read only in that case.
        Integer movesBetweenAds = interstitialAd != null && interstitialAd.isLoaded() ? AppSession.getInstance().appConfig.movesBetweenGameAds : null;
        // The greater-than-zero test avoids a modulo by zero. Example: with 5 moves between ads,
        // an ad shows when the reloaded game has 10 moves but not 11.
        if (movesBetweenAds != null && movesBetweenAds > 0
                && game.moves != null && game.moves.size() % movesBetweenAds == 0) {
            interstitialAd.show();
            EventTracker.sendEvent(Screen.GAME, EventType.AD_DISPLAYED);
        }
    }

    /**
     * The three game tasks store the game they get back in the session, so the screen is drawn
     * again from there.
     */
    @Override
    public final void onTaskComplete(Class taskClass) {
        if (taskClass == MakeMoveTask.class || taskClass == ClaimMoveTask.class || taskClass == GameDetailsTask.class) {
            // The game is re-read before showAdIfDue, so the move count used for the ad already
            // includes the move just played.
            game = AppSession.getInstance().getGames().get(gameId);
            if (taskClass == MakeMoveTask.class) {
                // The field is cleared only on success. After an error the text stays so the
                // player can send it again.
                moveEditText.setText("");
                showAdIfDue();
            }
            showGame();
            showProgress(false);
            // Cleared for every task, so a swipe refresh started by the user also stops when a
            // play or claim finishes.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode errorCode) {
        if (taskClass == MakeMoveTask.class || taskClass == ClaimMoveTask.class || taskClass == GameDetailsTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            // Skipped when the first load failed and there is still no game to check the buttons
            // against.
            if (game != null) {
                updateButtons();
            }
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final List<String> getListenerKeys() {
        // These are the push event keys this screen handles. Only those for this game are taken by
        // onPushEvent.
        return Arrays.asList(
                "GCM_KEY_EVENT_YOUR_TURN",
                "GCM_KEY_EVENT_YOUR_TURN_FFA",
                "GCM_KEY_EVENT_YOUR_TURN_FIRST_MOVE",
                "GCM_KEY_EVENT_GAME_UPDATED");
    }

    /**
     * Only events of this game are taken; the others still end up as notifications.
     */
    @Override
    public final boolean onPushEvent(String key, Bundle data) {
        // The id is compared from gameId's side, so a push with no game id simply does not match.
        if (gameId != null && gameId.equals(data.getString("GCM_KEY_DATA_GAME_ID"))) {
            // Posted to the main looper so the refresh, which touches views, runs on the main
            // thread whatever thread delivers the push.
            new Handler(Looper.getMainLooper()).post(new GameRefreshRunnable(this));
            return true;
        }
        return false;
    }
}
