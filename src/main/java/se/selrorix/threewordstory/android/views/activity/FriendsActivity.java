/*
 * Lists the session's friends, switching to an empty-state container when there are none. The
 * new-game button is shown only while at least one invited player is a registered user. Friend and
 * invite events received between onStart and onStop refresh the list and the button. The button
 * opens the creation screen in pager mode and leaves the session's invite list in place, while
 * back clears it.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.adapters.FriendsAdapter;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

import unnamed.AppSession;
import unnamed.ErrorCode;
import unnamed.StringKey;
import unnamed.FriendsChangedEvent;
import unnamed.InvitesChangedEvent;

public class FriendsActivity extends BaseActivity {

	@Bind(R.id.recycler_view) protected RecyclerView recyclerView;
	@Bind(R.id.no_friends_container) protected LinearLayout noFriendsContainer;
	@Bind(R.id.new_game_button) protected FloatingActionButton newGameButton;

	private FriendsAdapter friendsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends);

		setActionBarTitle(getString(R.string.friends_title));

		final List<StringKey> currentFriends = AppSession.getInstance().getFriends();

		// Passes null for the game, unlike the creation screen in standalone mode.
		friendsAdapter = new FriendsAdapter(this, currentFriends, null);
		recyclerView.setAdapter(friendsAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// A null or empty list hides the list and shows the empty-state container; otherwise the
		// layout's own visibility is kept.
		if (currentFriends == null || currentFriends.isEmpty()) {
			recyclerView.setVisibility(View.GONE);
			noFriendsContainer.setVisibility(View.VISIBLE);
		}

		updateNewGameButton(false);
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public final void onTaskComplete(Class taskClass) {
	}

	@Override
	public final void onTaskError(Class taskClass, ErrorCode errorCode) {
	}

	@Override
	public final boolean onPushEvent(String key, Bundle data) {
		return false;
	}

	@Subscribe
	public void onEvent(FriendsChangedEvent event) {
		friendsAdapter.setFriends(AppSession.getInstance().getFriends());
		updateNewGameButton(true);

		// Visibility is set both ways here because the friend list can become empty or non-empty
		// after creation.
		if (AppSession.getInstance().getFriends().isEmpty()) {
			recyclerView.setVisibility(View.GONE);
			noFriendsContainer.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			noFriendsContainer.setVisibility(View.GONE);
		}
	}

	@Subscribe
	public void onEvent(InvitesChangedEvent event) {
		updateNewGameButton(true);
	}

	@OnClick(R.id.new_game_button)
	public void onNewGameButtonClick() {
		final Intent intent = new Intent(this, CreateGameContainerActivity.class);
		// A false standalone flag opens the pager flow, which starts from the invite selection
		// still held in AppSession.
		intent.putExtra("EXTRAS_STANDALONE", false);
		startActivity(intent);

		finish();
	}

	@Override
	public void onBackPressed() {
		AppSession.getInstance().getInvitedPlayers().clear();
		super.onBackPressed();
	}

	private void updateNewGameButton(boolean animate) {
		final List<String> invitedFriends = AppSession.getInstance().getInvitedPlayers();
		boolean selectedFriendRegistered = false;

		// The loop stops at the first invited id that AppSession reports as registered. An empty
		// invite list, or one with no registered user, hides the button.
		for (final String inviteId : invitedFriends) {
			if (AppSession.getInstance().isRegisteredUser(inviteId)) {
				selectedFriendRegistered = true;
				break;
			}
		}

		if (selectedFriendRegistered) {
			newGameButton.show(animate);
		} else {
			newGameButton.hide(animate);
		}
	}
}
