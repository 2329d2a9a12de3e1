/*
 * Lets the user find players by name and collect an invite list, either while creating a game or,
 * in invite mode, for an existing game. Search input is handled by separate listener classes,
 * which reach the fragment's handler, pending search and search adapter through the static
 * accessors. searchPlayers starts a UserFetchTask and shows progress. onTaskComplete and
 * onTaskError then rebuild the matches from AppSession's user cache and known usernames. Adding or
 * removing a player edits the list from AppSession.getInvitedPlayers, pushes it to the invite
 * adapter and header, and reports it to the host as a GameUpdateListener. Between onStart and
 * onStop, EventBus friend and invite events refresh the invite list.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.adapters.FindPlayersAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

import unnamed.AppSession;
import unnamed.CachedUser;
import unnamed.ErrorCode;
import unnamed.FriendsChangedEvent;
import unnamed.Game;
import unnamed.GameUpdateListener;
import unnamed.InvitesChangedEvent;
import unnamed.ItemListener;
import unnamed.EventTracker;
import unnamed.EventType;
import unnamed.DisplayUtils;
import unnamed.Screen;
import unnamed.StringKey;
import unnamed.TrackedFragment;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchFocusChangeListener;
import unnamed.SearchClickListener;
import unnamed.CancelSearchClickListener;
import unnamed.SearchScrollListener;
import unnamed.SearchRunnable;
import unnamed.UserFetchTask;

public class CreateGameFindPlayersFragment extends TrackedFragment implements ItemListener {

    @Bind(R.id.create_game_flow_header_title)
    protected TextView titleText;

    @Bind(R.id.friend_search_edit_text)
    public EditText searchEditText;

    @Bind(R.id.search_close_button)
    public ImageView clearSearchButton;

    @Bind(R.id.search_results_rv)
    protected RecyclerView searchResultRecyclerView;

    @Bind(R.id.search_results_divider)
    protected View searchResultsDivider;

    @Bind(R.id.search_background)
    public View searchBackground;

    @Bind(R.id.find_players_invited_title)
    protected TextView invitedPlayersHeader;

    @Bind(R.id.find_players_invites_rv)
    protected RecyclerView invitesRecyclerView;

    /**
     * The search adapter starts with an empty list and is refilled on every search. The invite
     * adapter shows the invited players.
     */
    private FindPlayersAdapter searchAdapter;
    private FindPlayersAdapter inviteAdapter;

    private Game game;

    /**
     * Set by the Game constructor, or restored in onCreateView from the arguments that constructor
     * stores.
     */
    private boolean inviteMode = false;

    private Handler handler;
    private SearchRunnable pendingSearch;

    /**
     * Passed to every EventTracker call, so events are labelled CREATE_GAME unless invite mode was
     * entered.
     */
    private Screen flowMode = Screen.CREATE_GAME;

    // Accessors used by the search listener classes
    public static SearchRunnable getPendingSearch(CreateGameFindPlayersFragment fragment) {
        return fragment.pendingSearch;
    }

    public static SearchRunnable setPendingSearch(CreateGameFindPlayersFragment fragment, SearchRunnable pendingSearch) {
        fragment.pendingSearch = pendingSearch;
        return pendingSearch;
    }

    /**
     * The "SUCCESSFUL" label is sent when the fetch starts, before any result arrives. The
     * progress shown here is hidden only by onTaskComplete or onTaskError, and only while the
     * fragment is still added. The host activity must be a BaseActivity.
     */
    public static void searchPlayers(CreateGameFindPlayersFragment fragment, String query) {
        new UserFetchTask(fragment).execute(new String[]{query});
        ((BaseActivity) fragment.getActivity()).showProgress(true);
        EventTracker.sendEventWithLabel(fragment.flowMode, EventType.SEARCH_CLICK, "SUCCESSFUL");
    }

    public static Handler getHandler(CreateGameFindPlayersFragment fragment) {
        return fragment.handler;
    }

    public static void refreshSearchResults(CreateGameFindPlayersFragment fragment) {
        fragment.updateSearchResults();
    }

    public static FindPlayersAdapter getSearchAdapter(CreateGameFindPlayersFragment fragment) {
        return fragment.searchAdapter;
    }

    public CreateGameFindPlayersFragment() {

    }

    /**
     * Only this constructor sets game and INVITE mode. With the default one, game stays null and
     * is passed that way to both adapters, unless the system recreates an invite fragment with
     * the arguments set here.
     */
    public CreateGameFindPlayersFragment(Game game) {
        this.inviteMode = true;
        this.game = game;
        flowMode = Screen.INVITE;
        Bundle arguments = new Bundle();
        // Only the game id goes into the arguments, so a fragment recreated through the default
        // constructor can look the game up again. game must not be null here.
        arguments.putString("EXTRAS_GAME_ID", game.id);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_game_flow_find_players, container, false);
        ButterKnife.bind(this, view);

        // The Game constructor already set inviteMode, so this branch runs only when the default
        // constructor was used and arguments exist. The game is then fetched from AppSession's
        // games by id, and it stays null if that id is no longer present.
        if (!inviteMode && getArguments() != null) {
            inviteMode = true;
            game = AppSession.getInstance().getGames().get(getArguments().getString("EXTRAS_GAME_ID"));
            flowMode = Screen.INVITE;
        }

        // new Handler() binds to the Looper of the thread running onCreateView. The listener classes
        // reach it through getHandler.
        handler = new Handler();

        // Search behaviour (typing, the editor action, focus, taps, tapping the background and
        // scrolling the results) lives in these listener classes. Each one holds this fragment.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        searchEditText.setOnClickListener(new SearchClickListener(this));
        searchBackground.setOnClickListener(new CancelSearchClickListener(this));
        searchResultRecyclerView.addOnScrollListener(new SearchScrollListener(this));
        // The header title is hidden in invite mode, and only there.
        if (inviteMode) {
            titleText.setVisibility(View.GONE);
        }

        // Create empty list
        searchAdapter = new FindPlayersAdapter(getActivity(), new ArrayList<>(), game, this, true);
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultRecyclerView.setAdapter(searchAdapter);

        // onItemAdded and onItemRemoved later add to and remove from the list that this call
        // returns, and give it back to this adapter.
        List<String> invites = AppSession.getInstance().getInvitedPlayers();
        updateInvitedHeader(invites);
        inviteAdapter = new FindPlayersAdapter(getActivity(), invites, game, this, false);
        invitesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        invitesRecyclerView.setAdapter(inviteAdapter);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribed only while started: friend and invite events sent between onStop and the next
        // onStart never reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, for example when the user moves to
        // another step.
        DisplayUtils.hideKeyboard(getActivity(), searchEditText);
    }

    @OnClick(R.id.search_close_button)
    public void clickClearButton() {
        // setText("") also fires the SearchTextWatcher added in onCreateView.
        searchEditText.setText("");
        clearSearchButton.setVisibility(View.GONE);
    }

    /**
     * Text is trimmed first, so a query of only spaces matches nothing. The divider is then hidden
     * and the adapter is emptied. Matching is a case-insensitive prefix test over two sources.
     * Duplicates are dropped by exact display name, so "Anna" and "anna" can both appear.
     * Collections.sort uses String's natural order, which puts capitals first: for "jo", "John"
     * comes before "joanna".
     */
    private void updateSearchResults() {
        String searchedText = searchEditText.getText().toString().trim();
        List<String> displaynames = new ArrayList<>();

        if (!searchedText.isEmpty()) {

            // Loops over a copy of the cache values. Only cached users with a loaded user are
            // considered, and their stored lowercase display name is compared with the lowercased
            // query.
            for (CachedUser user : new ArrayList<>(AppSession.getInstance().getUserCache().values())) {
                if (user.hasUser() && user.user.lowercaseDisplayName.startsWith(searchedText.toLowerCase())
                        && !displaynames.contains(user.user.displayName)) {
                    displaynames.add(user.user.displayName);
                }
            }

            // Known usernames are added after the cached display names, and only if no cached
            // display name is exactly equal to them.
            for (StringKey username : new ArrayList<>(AppSession.getInstance().getKnownUsernames())) {
                if (username.value.toLowerCase().startsWith(searchedText.toLowerCase())
                        && !displaynames.contains(username.value)) {
                    displaynames.add(username.value);
                }
            }

            Collections.sort(displaynames);
        }

        if (displaynames.isEmpty()) {
            searchResultsDivider.setVisibility(View.GONE);
        } else {
            searchResultsDivider.setVisibility(View.VISIBLE);
        }

        // The query is passed along with the names, so the adapter gets both.
        searchAdapter.updateNames(displaynames, searchedText);
    }

    @Override
    public final void onTaskComplete(final Class taskClass) {
        // Results from other task classes are ignored, and so is a result that arrives after the
        // fragment was removed.
        if (taskClass == UserFetchTask.class && isAdded()) {
            updateSearchResults();
            ((BaseActivity) getActivity()).showProgress(false);
        }
    }

    @Override
    public final void onTaskError(final Class taskClass, final ErrorCode errorCode) {
        if (taskClass == UserFetchTask.class && isAdded()) {
            // A not-found error is silent and every other error shows its message as a toast. In
            // both cases the list is rebuilt from the local caches, so names that were already
            // known still appear.
            if (errorCode != ErrorCode.ERROR_USER_NOT_FOUND) {
                Toast.makeText(getActivity(), getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            }

            updateSearchResults();
            ((BaseActivity) getActivity()).showProgress(false);
        }
    }

    @Override
    public final boolean onPushEvent(final String event, final Bundle args) {
        return false;
    }

    /**
     * Runs when a search row is picked. After the player is added it clears the results and the
     * query, hides the search background and keyboard, and then tells the host the full list.
     * Clearing the text also fires the SearchTextWatcher.
     */
    @Override
    public final void onItemAdded(String name) {
        List<String> players = AppSession.getInstance().getInvitedPlayers();
        players.add(name);
        inviteAdapter.updateNames(players, "");
        // A new empty list is passed, so the search results disappear right away, without waiting
        // for the text watcher.
        searchAdapter.updateNames(new ArrayList<>(), "");
        updateInvitedHeader(players);
        searchEditText.setText("");
        searchBackground.setVisibility(View.GONE);
        DisplayUtils.hideKeyboard(getActivity(), searchEditText);
        EventTracker.sendEvent(flowMode, EventType.INVITE_CLICK);
        ((GameUpdateListener) getActivity()).onPlayersChanged(players);
    }

    @Override
    public final void onItemRemoved(String name) {
        List<String> players = AppSession.getInstance().getInvitedPlayers();
        // remove(Object) drops the first equal entry. If the name is absent the list is unchanged,
        // but the event is still tracked and the host is still notified.
        players.remove(name);
        inviteAdapter.updateNames(players, "");
        updateInvitedHeader(players);
        EventTracker.sendEvent(flowMode, EventType.REMOVE_CLICK);
        ((GameUpdateListener) getActivity()).onPlayersChanged(players);
    }

    /**
     * An empty list hides the header. Otherwise the count fills the string resource, so three
     * invites gives invited_players_header formatted with 3.
     */
    private void updateInvitedHeader(List<String> invites) {
        if (invites.isEmpty()) {
            invitedPlayersHeader.setVisibility(View.GONE);
        } else {
            invitedPlayersHeader.setText(getString(R.string.invited_players_header, invites.size()));
            invitedPlayersHeader.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(FriendsChangedEvent event) {
        updateInvitedHeader(AppSession.getInstance().getInvitedPlayers());
        inviteAdapter.updateNames(AppSession.getInstance().getInvitedPlayers(), "");
        searchAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(InvitesChangedEvent event) {
        updateInvitedHeader(AppSession.getInstance().getInvitedPlayers());
        inviteAdapter.updateNames(AppSession.getInstance().getInvitedPlayers(), "");
    }
}
