/*
 * Robolectric tests of the game screen, each opening GameActivity by an intent extra that holds a
 * game id, against the test backend started in setUp with one signed-in user and one registered
 * second user. Helpers create and accept games through the backend's gameplay calls, parse the
 * JSON replies into Game with Jackson, type and submit moves, and read the story text. Tests cover
 * round-robin turns passed on by a push event, free-for-all play, the three-word rule, claiming a
 * turn, leaving, drawer rows for players, befriending from the drawer and sending app invitations.
 * Server state is read by fetching the game as the second user.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.api.client.json.jackson2.JacksonFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import se.selrorix.threewordstory.android.R;
import unnamed.ApiManager;
import unnamed.AppSession;
import unnamed.Game;
import unnamed.GameMenuItem;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Set by openById; each test's helpers and assertions read the screen opened last.
     */
    private GameActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.signIn("ann@example.com", "ann");
        TestApp.register("bob@example.com", "bob");
    }

    /** A round-robin game of the owner's, accepted by the invitee, opened from the session as the lobby does. */
    private String open(String owner, String invitee, String inviteeName, String claimableAfter) throws Exception {
        // claimableAfter is spliced into the JSON as it is, so callers pass a JSON literal: "null"
        // for none, or a quoted string.
        String id = game(TestApp.call(owner, "POST", "gameplay/v1/createGame", "{\"title\":\"a dark night\",\"gameMode\":\"ROUND_ROBIN\","
                + "\"claimableAfter\":" + claimableAfter + ",\"playersToInvite\":[\"" + inviteeName + "\"]}")).id;
        Game game = game(TestApp.call(invitee, "POST", "gameplay/v1/acceptInvite/" + id, null));
        // The accepted game goes into the session before the screen opens, as the lobby path has
        // it; freeForAllBarsOnlyTheLastAuthor skips this step.
        AppSession.getInstance().getGames().put(id, game);
        openById(id);
        return id;
    }

    /** Opens the game screen on the game, as the lobby and the notifications do. */
    private void openById(String id) {
        // The game id travels only as the INTENT_EXTRA_GAME_ID extra; setup() drives the activity
        // through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("INTENT_EXTRA_GAME_ID", id);
        activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    /**
     * Parses a backend JSON reply into a Game with the Google API client's Jackson factory.
     */
    private static Game game(String json) throws Exception {
        return JacksonFactory.getDefaultInstance().fromString(json, Game.class);
    }

    /**
     * Always fetched as the second user, whoever opened the screen, so it shows the server's state
     * rather than the screen's.
     */
    private static Game onServer(String id) throws Exception {
        return game(TestApp.call("bob@example.com", "GET", "gameplay/v1/game/" + id, null));
    }

    /**
     * Types the words and presses play, the path a user takes; nothing waits here, so callers wait
     * for the story or read a toast.
     */
    private void play(String words) {
        ((TextView) activity.findViewById(R.id.move_edit_text)).setText(words);
        activity.findViewById(R.id.play_button).performClick();
    }

    private String story() {
        // Trimmed so comparisons ignore whitespace around the joined moves.
        return ((TextView) activity.findViewById(R.id.game_story)).getText().toString().trim();
    }

    @Test
    public void playsThreeWordsAndPassesTheTurn() throws Exception {
        // The signed-in user owns the game with no claim delay and moves first.
        String id = open("ann@example.com", "bob@example.com", "bob", "null");
        play("once upon a");
        TestApp.waitFor(() -> story().equals("once upon a"));
        // Right after its own move the player's button is off, and the server names the invitee as
        // next mover.
        assertFalse(activity.findViewById(R.id.play_button).isEnabled());
        Game game = onServer(id);
        assertEquals("bob", game.nextMovePlayer);
        assertEquals("ann", game.moves.get(0).player);
        // The invitee moves on the server directly; the screen learns of it only through the push
        // below.
        TestApp.call("bob@example.com", "POST", "gameplay/v1/makeMove", "{\"gameId\":\"" + id + "\",\"content\":\"there was a\"}");
        Bundle push = new Bundle();
        // A push for another game id is not handled, so notifyListeners returns false; with the
        // open game's id it returns true, after which the story shows both moves and play is
        // enabled again.
        push.putString("GCM_KEY_DATA_GAME_ID", "1");
        assertFalse(ApiManager.getInstance().notifyListeners("GCM_KEY_EVENT_YOUR_TURN", push));
        push.putString("GCM_KEY_DATA_GAME_ID", id);
        assertTrue(ApiManager.getInstance().notifyListeners("GCM_KEY_EVENT_YOUR_TURN", push));
        TestApp.waitFor(() -> story().equals("once upon a there was a"));
        assertTrue(activity.findViewById(R.id.play_button).isEnabled());
    }

    /** Opened before the session has the game, as from a notification; anyone but the last author plays. */
    @Test
    public void freeForAllBarsOnlyTheLastAuthor() throws Exception {
        String id = game(TestApp.call("bob@example.com", "POST", "gameplay/v1/createGame",
                "{\"title\":\"a dark night\",\"gameMode\":\"FREE_FOR_ALL\",\"playersToInvite\":[\"ann\"]}")).id;
        TestApp.call("ann@example.com", "POST", "gameplay/v1/acceptInvite/" + id, null);
        TestApp.call("bob@example.com", "POST", "gameplay/v1/makeMove", "{\"gameId\":\"" + id + "\",\"content\":\"once upon a\"}");
        openById(id);
        TestApp.waitFor(() -> story().equals("once upon a"));
        assertTrue(activity.findViewById(R.id.play_button).isEnabled());
        play("time there was");
        TestApp.waitFor(() -> story().endsWith("there was"));
        // Now the signed-in user wrote last, so play is disabled for them.
        assertFalse(activity.findViewById(R.id.play_button).isEnabled());
    }

    @Test
    public void refusesTwoWords() throws Exception {
        String id = open("ann@example.com", "bob@example.com", "bob", "null");
        play("two words");
        // The toast is read at once with no wait; after the wait the server still has a null move
        // list, not an empty one, and the story shows the no-moves text.
        assertEquals(activity.getString(R.string.ERROR_NOT_THREE_WORDS), ShadowToast.getTextOfLatestToast());
        TestApp.waitFor(() -> true);
        assertNull(onServer(id).moves);
        assertEquals(activity.getString(R.string.game_no_moves), story());
    }

    @Test
    public void claimsAPassedTurnAndPlays() throws Exception {
        // Roles are swapped: the second user owns the game and the signed-in user is the invitee,
        // with claimableAfter "1"; on opening the claim button shows while play stays off, since
        // the turn is the owner's.
        String id = open("bob@example.com", "ann@example.com", "ann", "\"1\"");
        View claim = activity.findViewById(R.id.claim_button);
        assertEquals(View.VISIBLE, claim.getVisibility());
        assertFalse(activity.findViewById(R.id.play_button).isEnabled());
        claim.performClick();
        TestApp.waitFor(() -> activity.findViewById(R.id.play_button).isEnabled());
        assertEquals("ann", onServer(id).claimantPlayer);
        TextView move = (TextView) activity.findViewById(R.id.move_edit_text);
        // Submitted through the keyboard's Go action instead of the play button, so that path is
        // exercised too.
        move.setText("we took over");
        move.onEditorAction(EditorInfo.IME_ACTION_GO);
        TestApp.waitFor(() -> story().equals("we took over"));
        assertEquals("ann", onServer(id).moves.get(0).player);
    }

    @Test
    public void leavesFromTheDrawer() throws Exception {
        String id = open("ann@example.com", "bob@example.com", "bob", "null");
        // Adapter positions count the details row first, so position 3 is the third menu entry;
        // the row is made by the adapter directly and clicked without a layout pass.
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list_view);
        drawer.getAdapter().getView(3, null, drawer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(activity::isFinishing);
        assertFalse(AppSession.getInstance().getGames().containsKey(id));
        TestApp.waitFor(() -> !onServer(id).players.contains("ann"));
    }

    /** An author who left and was invited again has one row in the drawer, as an invitee. */
    @Test
    public void drawerListsAReinvitedAuthorOnce() throws Exception {
        String id = game(TestApp.call("ann@example.com", "POST", "gameplay/v1/createGame",
                "{\"title\":\"a dark night\",\"gameMode\":\"FREE_FOR_ALL\",\"playersToInvite\":[\"bob\"]}")).id;
        // The second user plays, leaves and is invited again, so they are both a past author and a
        // current invitee.
        TestApp.call("bob@example.com", "POST", "gameplay/v1/acceptInvite/" + id, null);
        TestApp.call("bob@example.com", "POST", "gameplay/v1/makeMove", "{\"gameId\":\"" + id + "\",\"content\":\"once upon a\"}");
        TestApp.call("bob@example.com", "POST", "gameplay/v1/leaveGame/" + id, null);
        TestApp.call("ann@example.com", "POST", "gameplay/v1/inviteUsers/" + id + "?usersToInvite=bob", null);
        openById(id);
        TestApp.waitFor(() -> story().equals("once upon a"));
        // the details row, the menu, ann and bob
        assertEquals(1 + GameMenuItem.values().length + 2, ((ListView) activity.findViewById(R.id.drawer_list_view)).getAdapter().getCount());
    }

    @Test
    public void befriendsAPlayerFromTheDrawer() throws Exception {
        open("ann@example.com", "bob@example.com", "bob", "null");
        // Long-pressing the player's drawer row opens its context menu and item 0 befriends;
        // drawerRow is called again afterwards so the rebound row is the one read.
        drawerRow("bob").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.waitFor(() -> AppSession.getInstance().isFriend("bob"));
        assertEquals(View.VISIBLE, drawerRow("bob").findViewById(R.id.player_initials_friend_marker).getVisibility());
    }

    /** The drawer's row of a player, from the drawer laid out as it shows when opened. */
    private View drawerRow(String player) {
        View drawer = activity.findViewById(R.id.drawer_list_view);
        // Measured and laid out at a fixed size so the ListView creates its child rows; before a
        // layout pass it has no children to search.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 480, 2000);
        return TestApp.find(drawer, v -> player.equals(v.getTag(R.id.viewTag)));
    }

    @Test
    public void drawerInvitesFriendsToThisGame() throws Exception {
        String id = open("ann@example.com", "bob@example.com", "bob", "null");
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list_view);
        // Position 2 is the second menu entry, which starts the app-invite flow for a result with
        // request code 2.
        drawer.getAdapter().getView(2, null, drawer).performClick();
        ShadowActivity.IntentForResult invite = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, invite.requestCode);
        // The result carries two invitation ids, which the plural toast for 2 reports.
        shadowOf(activity).receiveResult(invite.intent, Activity.RESULT_OK,
                new Intent().putExtra(AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] {"i1", "i2"}));
        assertEquals(activity.getResources().getQuantityString(R.plurals.invites_sent, 2, 2), ShadowToast.getTextOfLatestToast());
        // A new user logs in with the second invitation id; the login is repeated inside waitFor
        // until the server lists them among the game's players to invite.
        TestApp.register("cy@example.com", "cyd");
        TestApp.waitFor(() -> {
            TestApp.call("cy@example.com", "GET", "auth/v1/login?invitationId=i2", null);
            return onServer(id).playersToInvite.contains("cyd");
        });
    }
}
