/*
 * Screen for creating a new game or, in standalone mode, inviting players to an existing game
 * named by the EXTRAS_GAME_ID extra. In normal mode a view pager of setup pages reports the title,
 * mode, claimable time and invited players through the GameUpdateListener callbacks, which only
 * store values. createGame later validates them and starts a GameSaveTask, while standalone mode
 * shows a single find-players fragment and submitInvites starts a GameInviteUsersTask. Both tasks
 * end in onTaskComplete or onTaskError, and actionAllowed is false from start to finish. Static
 * methods that take the activity expose its private state and actions to outside callers.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.melnykov.fab.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.adapters.FriendsAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;
import se.selrorix.threewordstory.android.views.fragment.create.CreateGameFindPlayersFragment;

import unnamed.DisplayUtils;
import unnamed.AppSession;
import unnamed.GamePagerAdapter;
import unnamed.GameSaveTask;
import unnamed.GameInviteUsersTask;
import unnamed.ErrorCode;
import unnamed.GameUpdateListener;
import unnamed.StringKey;
import unnamed.FriendsChangedEvent;
import unnamed.InvitesChangedEvent;
import unnamed.ViewFades;
import unnamed.SheetHideAnimationListener;
import unnamed.FriendsRefreshRunnable;
import unnamed.CreateGamePageChangeListener;
import unnamed.NextButtonClickListener;
import unnamed.PreviousButtonClickListener;
import unnamed.FriendsButtonClickListener;
import unnamed.FriendsConfirmClickListener;
import unnamed.SheetStateChangeListener;
import unnamed.SheetHideRunnable;
import unnamed.SheetBackgroundClickListener;
import unnamed.Game;
import unnamed.ThreeWordValidator;
import unnamed.GameMode;

public class CreateGameContainerActivity extends BaseActivity implements GameUpdateListener {

	@Bind(R.id.viewpager) public ViewPager viewPager;
	@Bind(R.id.fragment_container) protected FrameLayout fragmentContainer;

	@Bind(R.id.bottom_sheet_background) public View bottomSheetBackground;
	@Bind(R.id.bottom_sheet_recycler_view) public RecyclerView bottomSheetRecyclerView;

	@Bind(R.id.next_button) public FloatingActionButton nextButton;
	@Bind(R.id.previous_button) public FloatingActionButton previousButton;
	@Bind(R.id.friends_button) public FloatingActionButton friendsButton;
	@Bind(R.id.friends_confirm_button) public FloatingActionButton friendsConfirmButton;

	private BottomSheetBehavior bottomSheetBehavior;
	private FriendsAdapter friendsAdapter;
	/**
	 * Set true when back press starts dismissing the sheet; the static setter lets other classes
	 * change it.
	 */
	private boolean sheetClosing;
	private GamePagerAdapter pagerAdapter;

	/**
	 * True when inviting players to an existing game instead of creating one; it selects the
	 * fragment container over the pager and changes button and validation behaviour.
	 */
	private boolean standalone;
	private String gameId;

	private String gameTitle;
	private GameMode gameMode;
	private boolean claimableEnabled;
	private int claimableMinutes;
	/**
	 * Starts as the session's shared invite list. onPlayersChanged may replace it with a page's
	 * list, and InvitesChangedEvent points it back at the session list.
	 */
	private List<String> invitedPlayers = AppSession.getInstance().getInvitedPlayers();
	/**
	 * Set false once a save or invite task is started, and restored when that task completes or
	 * fails.
	 */
	private boolean actionAllowed = true;

	private Game game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_game_viewpager);

		// Retrieve extras
		final Intent intent = getIntent();
		// A missing intent or missing extras leave standalone false and gameId null, which gives
		// the normal create flow.
		if (intent != null) {
			final Bundle extras = intent.getExtras();
			if (extras != null) {
				standalone = extras.getBoolean("EXTRAS_STANDALONE", false);
				gameId = extras.getString("EXTRAS_GAME_ID", null);

				if (gameId != null) {
					// game stays null if the id is not in the session's game map. Standalone mode
					// then shows no fragment and falls back to the plain title.
					game = AppSession.getInstance().getGames().get(gameId);
				}
			}
		}

		String actionBarTitle;
		if (standalone && game != null) {
			actionBarTitle = getString(R.string.create_game_container_invite_for_x, game.title);
		} else {
			actionBarTitle = getString(R.string.create_game_container_title);
		}

		setActionBarTitle(actionBarTitle);

		if (standalone) {
			if (game != null) {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, new CreateGameFindPlayersFragment(game))
						.commit();
			}

			fragmentContainer.setVisibility(View.VISIBLE);
		} else {
			pagerAdapter = new GamePagerAdapter(getSupportFragmentManager());

			// Keeps up to three pages on each side of the current one alive, so pages beyond the
			// adjacent ones are not torn down while the user swipes.
			viewPager.setOffscreenPageLimit(3);
			viewPager.setAdapter(pagerAdapter);

			// Register the page change listener
			final CreateGamePageChangeListener pageChangeListener = new CreateGamePageChangeListener(this);
			viewPager.addOnPageChangeListener(pageChangeListener);

			viewPager.setVisibility(View.VISIBLE);
		}

		nextButton.setOnClickListener(new NextButtonClickListener(this));
		// hide(false) hides without animation. Only the next button starts visible; the friends
		// button is shown at once only in standalone mode below.
		previousButton.hide(false);
		previousButton.setOnClickListener(new PreviousButtonClickListener(this));
		friendsButton.hide(false);
		friendsButton.setOnClickListener(new FriendsButtonClickListener(this));
		friendsConfirmButton.hide(false);
		friendsConfirmButton.setOnClickListener(new FriendsConfirmClickListener(this));

		if (standalone) {
			// Standalone has no pager step, so the friends button is visible from the start;
			// updateBottomSheet likewise shows it whenever standalone is set.
			nextButton.setImageResource(R.drawable.ic_launch_24dp);
			friendsButton.show(false);
		}

		// The adapter receives the loaded game in standalone mode. Otherwise it receives null,
		// because game is only set from extras.
		friendsAdapter = new FriendsAdapter(
				CreateGameContainerActivity.this,
				AppSession.getInstance().getFriends(),
				game);
		bottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		bottomSheetRecyclerView.setAdapter(friendsAdapter);

		// The behaviour is attached to the recycler view itself, so the friend list acts as the
		// bottom sheet.
		bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetRecyclerView);
		bottomSheetBehavior.setBottomSheetCallback(new SheetStateChangeListener(this));

		// Sets the initial peek height from the current friend count without animating.
		updateBottomSheet(false);

		new Handler().postDelayed(new SheetHideRunnable(this), 500);
		bottomSheetBackground.setOnClickListener(new SheetBackgroundClickListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Subscribed only between onStart and onStop, so friend and invite events posted while the
		// activity is stopped do not reach it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// Back first dismisses a sheet that is expanded or collapsed, fading out the background
		// view and marking sheetClosing. Only when the sheet is hidden, dragging or settling does
		// back clear the shared invite list and leave the screen.
		if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ||
				bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

			friendsConfirmButton.hide();

			ViewFades.fadeOut(bottomSheetBackground, 200, new SheetHideAnimationListener(this));

			sheetClosing = true;
		} else {
			// Clearing the session's invite list stops selections made here from carrying over to
			// the next screen that reads it.
			AppSession.getInstance().getInvitedPlayers().clear();
			super.onBackPressed();
		}
	}

	private void updateBottomSheet(boolean animate) {
		final List<StringKey> currentFriends = AppSession.getInstance().getFriends();
		int sheetHeight;

		// The peek height is one friend card per friend plus one, and any count above five gives
		// five cards. For example, 3 friends give 4 card heights, 5 give 6, and 8 give 5. The cast
		// truncates fractional pixels.
		if (currentFriends.size() > 5) {
			sheetHeight = (int) (5 * getResources().getDimension(R.dimen.friend_card_height));
		} else {
			sheetHeight = (int) ((currentFriends.size() + 1) * getResources().getDimension(R.dimen.friend_card_height));
		}

		bottomSheetBehavior.setPeekHeight(sheetHeight);

		// With no friends the button hides, and the sheet is forced hidden only on animated
		// updates, which come from friend-change events. Otherwise the button is shown on the page
		// at index 2 or in standalone mode, and left as it is on other pages.
		if (currentFriends.size() == 0) {
			friendsButton.hide(animate);

			if (animate) {
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			}
		} else if (viewPager.getCurrentItem() == 2 || standalone) {
			friendsButton.show(animate);
		}
	}

	/**
	 * Shows a toast and returns to the first page when the title is null or empty, or when it
	 * fails ThreeWordValidator. Only a non-empty title that passes returns true.
	 */
	private boolean isTitleValid() {
		if (gameTitle != null && !gameTitle.isEmpty()) {
			if (!ThreeWordValidator.isValid(gameTitle)) {
				Toast.makeText(CreateGameContainerActivity.this, getString(R.string.threewordvalidator_error), Toast.LENGTH_SHORT).show();
				viewPager.setCurrentItem(0);
			} else {
				return true;
			}
		} else {
			Toast.makeText(CreateGameContainerActivity.this, getString(R.string.game_title_validator_error), Toast.LENGTH_SHORT).show();
			viewPager.setCurrentItem(0);
		}

		return false;
	}

	private boolean isGameModeValid() {
		// A mode must be chosen. Round robin with the claimable option on also needs a positive
		// minute count, while other modes ignore the claimable settings. Unlike the other checks,
		// failure shows no toast.
		if (gameMode != null && !(gameMode == GameMode.ROUND_ROBIN && claimableEnabled && claimableMinutes <= 0)) {
			return true;
		}

		return false;
	}

	private boolean areInvitesValid() {
		// Needs at least one invited player. On failure, standalone mode gets a find-players
		// toast, while the pager flow gets a different toast and jumps to the page at index 2.
		if (invitedPlayers != null && !invitedPlayers.isEmpty()) {
			return true;
		} else if (standalone) {
			Toast.makeText(CreateGameContainerActivity.this, getString(R.string.create_game_toast_find_players), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(CreateGameContainerActivity.this, getString(R.string.create_game_toast_no_friends_invited), Toast.LENGTH_SHORT).show();
			viewPager.setCurrentItem(2);
		}

		return false;
	}

	@Override
	public final void onTaskComplete(Class taskClass) {
		if (taskClass == GameSaveTask.class) {
			// The saved game is read from AppSession.currentGame and opened in GameActivity by its
			// id, and this screen finishes. The shared invite list is cleared so it does not reach
			// later screens.
			final Game game = AppSession.getInstance().currentGame;

			final Intent intent = new Intent(this, GameActivity.class);
			intent.putExtra("INTENT_EXTRA_GAME_ID", game.id);
			startActivity(intent);

			finish();

			showProgress(false);
			AppSession.getInstance().getInvitedPlayers().clear();
			actionAllowed = true;
		} else if (taskClass == GameInviteUsersTask.class) {
			showProgress(false);

			// Picks the message by count: 3 invites give the plural text with 3, 1 invite names
			// its single entry, and 0 shows no toast. The count is read before the list is cleared
			// below.
			final int invitedCount = AppSession.getInstance().getInvitedPlayers().size();
			String message = null;

			if (invitedCount > 1) {
				message = getString(R.string.create_game_toast_players_invited, invitedCount);
			} else if (invitedCount > 0) {
				message = getString(R.string.create_game_toast_player_invited, AppSession.getInstance().getInvitedPlayers().get(0));
			}

			if (message != null) {
				Toast.makeText(CreateGameContainerActivity.this, message, Toast.LENGTH_SHORT).show();
			}

			AppSession.getInstance().getInvitedPlayers().clear();
			finish();
			actionAllowed = true;
		}
	}

	@Override
	public final void onTaskError(Class taskClass, ErrorCode errorCode) {
		// Both task types show the error code's message resource and re-enable actions. The invite
		// list is left as it is, so the same selection can be submitted again.
		if (taskClass == GameSaveTask.class) {
			Toast.makeText(CreateGameContainerActivity.this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
			showProgress(false);
			actionAllowed = true;
		} else if (taskClass == GameInviteUsersTask.class) {
			Toast.makeText(CreateGameContainerActivity.this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
			showProgress(false);
			actionAllowed = true;
		}
	}

	@Override
	public final boolean onPushEvent(String key, Bundle data) {
		return false;
	}

	/**
	 * Listens for the user's selected game name.
	 *
	 * @param gameName The game name.
	 */
	@Override
	public final void onNameChanged(String gameName) {
		// Only stored here; isTitleValid checks it when createGame runs.
		this.gameTitle = gameName;
	}

	/**
	 * Listens for the user's selected game mode.
	 *
	 * @param gameMode The game mode.
	 */
	@Override
	public final void onGameModeChanged(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	/**
	 * Listens for whether the user enabled the claimable time.
	 *
	 * @param enabled Whether the claimable time is enabled.
	 */
	@Override
	public final void onClaimableEnabledChanged(boolean enabled) {
		claimableEnabled = enabled;
	}

	/**
	 * Listens for the user's selected claimable time.
	 *
	 * @param minutes Selected claimable time in minutes if applicable.
	 */
	@Override
	public final void onClaimableMinutesChanged(int minutes) {
		claimableMinutes = minutes;
	}

	/**
	 * Listens for the user's invited players.
	 *
	 * @param playerIds IDs of all the invited players.
	 */
	@Override
	public final void onPlayersChanged(List<String> playerIds) {
		// Replaces the field with the caller's list, so areInvitesValid checks this list, while
		// createGame and submitInvites send the session's list.
		invitedPlayers = playerIds;
	}

	@Subscribe
	public void onEvent(FriendsChangedEvent event) {
		// This is an animated update, so an empty friend list also hides the sheet.
		// FriendsRefreshRunnable is posted to the recycler view to run later, not inside this
		// event call.
		updateBottomSheet(true);
		bottomSheetRecyclerView.post(new FriendsRefreshRunnable(this));
	}

	@Subscribe
	public void onEvent(InvitesChangedEvent event) {
		// Re-reads the session's invite list and passes the current friends back to the adapter.
		invitedPlayers = AppSession.getInstance().getInvitedPlayers();
		friendsAdapter.setFriends(AppSession.getInstance().getFriends());
	}

	public static boolean isStandalone(CreateGameContainerActivity activity) {
		return activity.standalone;
	}

	public static boolean setSheetClosing(CreateGameContainerActivity activity, boolean isClosing) {
		// Returns the value just assigned.
		return activity.sheetClosing = isClosing;
	}

	public static boolean isActionAllowed(CreateGameContainerActivity activity) {
		return activity.actionAllowed;
	}

	public static void submitInvites(CreateGameContainerActivity activity) {
		// The invite task is started for gameId with the session's invite list only when the
		// invite check passes; a failed check has already shown its toast.
		if (activity.areInvitesValid()) {
			final GameInviteUsersTask gameInviteUsersTask = new GameInviteUsersTask(activity, AppSession.getInstance().getInvitedPlayers());
			gameInviteUsersTask.execute(activity.gameId);

			activity.showProgress(true);
			activity.actionAllowed = false;
		}
	}

	public static GamePagerAdapter getPagerAdapter(CreateGameContainerActivity activity) {
		return activity.pagerAdapter;
	}

	public static boolean isTitleValid(CreateGameContainerActivity activity) {
		return activity.isTitleValid();
	}

	public static boolean isGameModeValid(CreateGameContainerActivity activity) {
		return activity.isGameModeValid();
	}

	public static boolean areInvitesValid(CreateGameContainerActivity activity) {
		return activity.areInvitesValid();
	}

	public static void createGame(CreateGameContainerActivity activity) {
		// The checks run in order: title, then mode, then invites. Each one must pass before the
		// next is tried, and only the title and invite checks show a toast.
		DisplayUtils.hideKeyboard(activity); // Close the soft keyboard if it's open

		final Game game = new Game();

		if (activity.isTitleValid()) {
			game.title = activity.gameTitle;

			if (activity.isGameModeValid()) {
				game.gameMode = activity.gameMode.toString();

				if (activity.gameMode == GameMode.ROUND_ROBIN && activity.claimableEnabled) {
					// Minutes are converted to milliseconds, so 15 minutes gives 15 × 60 × 1000 =
					// 900000.
					game.claimableAfter = (long) (activity.claimableMinutes * 60 * 1000);
				}

				if (activity.areInvitesValid()) {
					game.playersToInvite = AppSession.getInstance().getInvitedPlayers();

					new GameSaveTask(activity).execute(game);

					// Show the loading indicator while the game is saved
					activity.showProgress(true);
					// The progress indicator and actionAllowed stay set until onTaskComplete or
					// onTaskError resets them.
					activity.actionAllowed = false;
				}
			}
		}
	}

	public static BottomSheetBehavior getBottomSheetBehavior(CreateGameContainerActivity activity) {
		return activity.bottomSheetBehavior;
	}

	public static boolean isSheetClosing(CreateGameContainerActivity activity) {
		return activity.sheetClosing;
	}

	public static FriendsAdapter getFriendsAdapter(CreateGameContainerActivity activity) {
		return activity.friendsAdapter;
	}
}
