/*
 * Robolectric tests of the friends screen, run against the test backend that TestApp starts in
 * setUp with a signed-in user. One test befriends a fellow player through the long-press context
 * menu in the lobby, then removes them through the same menu on the friends screen, and expects
 * the empty state. The other fills the session's friend list, picks two rows and checks that the
 * new-game button opens the create-game screen with both names as invitees. Rows are found by the
 * player name each list stores under R.id.viewTag.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import se.selrorix.threewordstory.android.R;
import unnamed.AppSession;
import unnamed.StringKey;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.signIn("alice@example.com", "Alice");
    }

    @Test
    public void contextMenuBefriendsAndUnfriends() throws Exception {
        TestApp.register("bob@example.com", "Bob");
        // The game and its accepted invite give the lobby a row for the second player to
        // long-press.
        String id = TestApp.newGame("alice@example.com", "{\"title\":\"once upon time\",\"gameMode\":\"FREE_FOR_ALL\",\"playersToInvite\":[\"Bob\"]}");
        TestApp.call("bob@example.com", "POST", "gameplay/v1/acceptInvite/" + id, null);
        // Built before the lobby befriends anyone, so its later row for the new friend has to come
        // from a change made after this screen was set up.
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        TestApp.waitFor(() -> find(lobby.getWindow().getDecorView(), "Bob") != null);
        pickContextItem(find(lobby.getWindow().getDecorView(), "Bob"));
        // Item 0 of the lobby's context menu befriends, and the same row then shows the friend
        // marker.
        assertEquals(View.VISIBLE, find(lobby.getWindow().getDecorView(), "Bob").findViewById(R.id.player_initials_friend_marker).getVisibility());

        TestApp.waitFor(() -> find(friends.recyclerView, "Bob") != null);
        // On the friends screen, item 0 of the same menu unfriends; with the only friend gone the
        // adapter is empty and the no-friends container shows.
        pickContextItem(find(friends.recyclerView, "Bob"));
        assertEquals(0, friends.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, friends.noFriendsContainer.getVisibility());
    }

    @Test
    public void newGameOpensCreateFormWithPickedFriends() throws Exception {
        // Friends go straight into the session, not through the backend, so the screen lists two
        // rows from session state alone.
        AppSession.getInstance().getFriends().addAll(Arrays.asList(new StringKey("Bob"), new StringKey("Carol")));
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        TestApp.waitFor(() -> activity.recyclerView.getChildCount() == 2);
        // Each click picks a row; the click order is the order expected in the invited-player
        // list.
        activity.recyclerView.getChildAt(0).performClick();
        activity.recyclerView.getChildAt(1).performClick();
        activity.newGameButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGameContainerActivity.class.getName(), next.getComponent().getClassName());
        // The picked names are checked in the session's invited-player list, in row order.
        assertEquals(Arrays.asList("Bob", "Carol"), AppSession.getInstance().getInvitedPlayers());
    }

    /** The view carrying the player-name tag, as the lists set it for the context menu. */
    private static View find(View root, String name) {
        return TestApp.find(root, v -> name.equals(v.getTag(R.id.viewTag)));
    }

    /**
     * The long-press opens the context menu as an alert dialog and its first item is clicked;
     * TestApp.waitFor is then called with a condition that holds at once, before the caller
     * asserts.
     */
    private static void pickContextItem(View row) throws Exception {
        row.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.waitFor(() -> true);
    }
}
