/*
 * Shows the player's games from the AppSession cache in a pull-to-refresh list, with a floating
 * new-game button. onResume calls loadGames, which either fetches the full list, fetches only the
 * game keys marked as updated, or redraws from the cache. The load tasks report back through
 * onTaskComplete and onTaskError, which redraw the list and stop the progress indicators. Push
 * events for the listened keys post a LobbyFetchRunnable to the main thread. A launch from a turn
 * notification opens GameActivity and sets forceLobbyRefresh so the next resume does a full
 * reload. Static helpers give other classes access to the private scroll and elevation state.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.adapters.LobbyDrawerAdapter;
import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;
import se.selrorix.threewordstory.android.views.activity.base.InviteActivity;

import unnamed.Screen;
import unnamed.EventType;
import unnamed.EventTracker;
import unnamed.AppSession;
import unnamed.ErrorCode;
import unnamed.FriendsChangedEvent;
import unnamed.GameDetailsTask;
import unnamed.GameKeysLoadTask;
import unnamed.GameListLoadTask;
import unnamed.GameRules;
import unnamed.LobbyFetchRunnable;
import unnamed.LobbyRefreshListener;
import unnamed.LobbyScrollListener;
import unnamed.NotificationHelper;

public class LobbyActivity extends InviteActivity {

    @Bind(R.id.appbar)
    public AppBarLayout appBarLayout;

    @Bind(R.id.new_game)
    protected FloatingActionButton newGameButton;

    @Bind(R.id.swiperefresh)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.lobby_recycler_view)
    protected RecyclerView recyclerView;

    @Bind(R.id.no_games_view)
    protected RelativeLayout noGamesView;

    /**
     * Stays null until the first populateGames call. Whether it is null decides if populateGames
     * builds the list UI or only updates it.
     */
    private LobbyGamesAdapter gamesAdapter;

    /**
     * Running total of the dy values passed to addScrollOffset, starting at 0. For example, dy 30
     * and then -10 gives 20.
     */
    private int scrollOffset;
    /**
     * Holds the app bar's original elevation, read on Lollipop and later before it is set to 0. On
     * older versions it stays 0.0.
     */
    private float appBarElevation;

    /**
     * Forces a full list fetch, the same as the refresh menu item.
     */
    public static void reloadGames(LobbyActivity activity) {
        activity.loadGames(true);
    }

    /**
     * Adds dy to the running offset and returns the new total.
     */
    public static int addScrollOffset(LobbyActivity activity, int dy) {
        return activity.scrollOffset += dy;
    }

    public static int getScrollOffset(LobbyActivity activity) {
        return activity.scrollOffset;
    }

    public static float getAppBarElevation(LobbyActivity activity) {
        return activity.appBarElevation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lobby);

        setActionBarTitle(getString(R.string.activity_lobby_title));
        setupDrawer();

        setDrawerAdapter(new LobbyDrawerAdapter(this));

        swipeRefreshLayout.setColorSchemeResources(R.color.accent);
        swipeRefreshLayout.setOnRefreshListener(new LobbyRefreshListener(this));

        // A launch from a notification carries its type and a game id in the extras. Only the
        // your-turn and custom-game types jump straight into that game.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                String notificationType = data.getString("INTENT_EXTRA_NOTIFICATION_TYPE", null);
                if (notificationType != null) {
                    if (notificationType.equals("INTENT_EXTRA_NOTIFICATION_YOUR_TURN") || notificationType.equals("INTENT_EXTRA_NOTIFICATION_CUSTOM_GAME")) {
                        // This reads the same extras bundle that was already null-checked above as
                        // data.
                        String gameId = getIntent().getExtras().getString("INTENT_EXTRA_GAME_ID");
                        if (gameId != null) {
                            Intent gameIntent = new Intent(this, GameActivity.class);
                            gameIntent.putExtra("INTENT_EXTRA_GAME_ID", gameId);
                            gameIntent.putExtra("INTENT_EXTRA_FROM_NOTIFICATION", true);
                            startActivity(gameIntent);
                            // Because the opened game may change, the flag makes the next onResume
                            // reload the whole list instead of reusing the cache.
                            AppSession.getInstance().forceLobbyRefresh = true;
                        }
                    }
                }
            }
        }

        // View elevation exists only from Lollipop, so the value is saved before it is zeroed. The
        // background is made transparent on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarElevation = appBarLayout.getElevation();
            appBarLayout.setElevation(0);
        }
        appBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity receives FriendsChangedEvent only while it is registered, which is between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels four notifications by id every time the lobby comes to the front.
        NotificationHelper.cancelNotification(this, 2);
        NotificationHelper.cancelNotification(this, 1);
        NotificationHelper.cancelNotification(this, 3);
        NotificationHelper.cancelNotification(this, 4);

        // The flag is reset as soon as it is read, so a single request causes only one forced
        // reload.
        boolean forceRefresh = false;
        if (AppSession.getInstance().forceLobbyRefresh) {
            AppSession.getInstance().forceLobbyRefresh = false;
            forceRefresh = true;
        }
        loadGames(forceRefresh);
    }

    @OnClick(R.id.new_game)
    public void clickNewGameButton() {
        Intent intent = new Intent(this, CreateGameContainerActivity.class);
        // Tells the create-game screen that EXTRAS_STANDALONE is false.
        intent.putExtra("EXTRAS_STANDALONE", false);
        startActivity(intent);

        EventTracker.sendEvent(Screen.LOBBY, EventType.NEW_GAME_BUTTON_CLICK);
    }

    /**
     * Copies the session's games into a new list. On the first call it drops unsupported games and
     * records whether any were removed. It then builds a stable-id adapter, sets up the
     * RecyclerView and the button's scroll hiding, and sets the empty state. Later calls pass the
     * fresh list to updateGames.
     */
    private void populateGames() {
        List gamesList = new ArrayList<>(AppSession.getInstance().getGames().values());

        if (gamesAdapter == null) {
            boolean hasRemovedGames = GameRules.removeUnsupportedGames(gamesList);

            gamesAdapter = new LobbyGamesAdapter(this, recyclerView, gamesList, hasRemovedGames);
            gamesAdapter.setHasStableIds(true);

            recyclerView.setAdapter(gamesAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.addOnScrollListener(new LobbyScrollListener(this));
            newGameButton.attachToRecyclerView(recyclerView);
            newGameButton.show();

            updateEmptyState(gamesList.isEmpty());

            if (hasRemovedGames) {
                EventTracker.sendEvent(Screen.LOBBY, EventType.HAS_UNSUPPORTED_GAMES);
            }
        } else {
            gamesAdapter.updateGames(gamesList);
        }
    }

    /**
     * Picks one of three paths. A forced call or an empty cache fetches the whole list. Otherwise,
     * pending updated keys are fetched on their own, and with none pending the list is redrawn
     * from the cache. For example, a cache holding games with keys {a, b} pending runs
     * GameKeysLoadTask with [a, b].
     */
    private void loadGames(boolean forceReload) {
        if (forceReload || AppSession.getInstance().getGames().isEmpty()) {
            new GameListLoadTask(this).execute();
            // The full list covers every pending key, so the set is cleared to stop the keys being
            // fetched again.
            AppSession.getInstance().getUpdatedGameKeys().clear();
            // Stays on until onTaskComplete or onTaskError passes false.
            showProgress(true);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            if (!AppSession.getInstance().getUpdatedGameKeys().isEmpty()) {
                // The keys are copied into a new list because the set is cleared right after the
                // task starts. Unlike the full load, this path does not start the swipe spinner.
                new GameKeysLoadTask(this).execute(new ArrayList<>(AppSession.getInstance().getUpdatedGameKeys()));
                AppSession.getInstance().getUpdatedGameKeys().clear();
                showProgress(true);
            } else {
                populateGames();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_lobby, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_action_refresh:
                loadGames(true);
                handled = true;
                EventTracker.sendEvent(Screen.LOBBY, EventType.REFRESH_CLICK);
                break;
            default:
                // Any other item goes to the base class, which decides whether it was handled.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * All three load tasks finish the same way: repopulate, hide the progress bar and stop the
     * spinner. Other task classes are ignored.
     */
    @Override
    public final void onTaskComplete(Class taskClass) {
        if (taskClass == GameListLoadTask.class) {
            populateGames();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        } else if (taskClass == GameDetailsTask.class) {
            populateGames();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        } else if (taskClass == GameKeysLoadTask.class) {
            populateGames();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode errorCode) {
        // The toast text comes from the error code's string resource. Each error path stops the
        // indicators without redrawing, so the list already shown stays on screen.
        if (taskClass == GameListLoadTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        } else if (taskClass == GameDetailsTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        } else if (taskClass == GameKeysLoadTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            showProgress(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Push event keys this activity subscribes to. They must match the cases handled in
     * onPushEvent.
     */
    @Override
    public final List<String> getListenerKeys() {
        return Arrays.asList(
                "GCM_KEY_EVENT_YOUR_TURN",
                "GCM_KEY_EVENT_YOUR_TURN_FFA",
                "GCM_KEY_EVENT_YOUR_TURN_FIRST_MOVE",
                "GCM_KEY_EVENT_GAME_UPDATED",
                "GCM_KEY_EVENT_INVITE");
    }

    @Override
    public final boolean onPushEvent(String key, Bundle data) {
        boolean handled  = true;
        switch (key) {
            case "GCM_KEY_EVENT_YOUR_TURN":
            case "GCM_KEY_EVENT_YOUR_TURN_FFA":
            case "GCM_KEY_EVENT_YOUR_TURN_FIRST_MOVE":
            case "GCM_KEY_EVENT_GAME_UPDATED":
            case "GCM_KEY_EVENT_INVITE":
                String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
                if (gameId != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new LobbyFetchRunnable(this, gameId));
                    break;
                }
                // Without a game id the event is left unhandled
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Shows the new-game button when the last visible position is no greater than the item count.
     * If empty, it shows noGamesView and removes the whole swipe layout, list included, from the
     * layout.
     */
    public final void updateEmptyState(boolean empty) {
        boolean showNewGameButton = false;
        // The layout manager is null until populateGames has attached one.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.findLastVisibleItemPosition();
            showNewGameButton = position <= layoutManager.getItemCount();
        }
        if (showNewGameButton) {
            newGameButton.show();
        }

        if (empty) {
            noGamesView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            noGamesView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(FriendsChangedEvent event) {
        // Redraws every row when friends change. It needs populateGames to have created the
        // adapter first.
        gamesAdapter.notifyDataSetChanged();
    }
}
