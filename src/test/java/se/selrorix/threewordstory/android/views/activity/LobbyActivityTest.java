/*
 * Robolectric tests of the lobby list, set up with a registered second user and the signed-in
 * user, and games made on the test backend. The rows helper lays the RecyclerView out at a fixed
 * size and reads each child's text, headers being bare TextViews and game rows giving their
 * gameName text, so tests compare the whole grouped order as one string. Tests cover the group
 * order, accepting and declining invites, the empty view with menu and pull refresh, and a resume
 * that loads only the games the session marks as updated.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import se.selrorix.threewordstory.android.R;
import unnamed.AppSession;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class LobbyActivityTest {
    private final String me = "Meg";
    private final String other = "Bob";

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.register(other + "@x", other);
        TestApp.signIn(me + "@x", me);
    }

    private String newGame(String account, String title, String invitee) throws Exception {
        // A null invitee gives an empty playersToInvite array, a one-player game that lands under
        // the creator's own turn.
        return TestApp.newGame(account + "@x", "{\"title\":\"" + title
                + "\",\"gameMode\":\"ROUND_ROBIN\",\"playersToInvite\":[" + (invitee == null ? "" : "\"" + invitee + "\"") + "]}");
    }

    private static LobbyActivity open() throws Exception {
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        // Waits for at least one row, so a test that expects an empty lobby builds the activity
        // itself.
        TestApp.waitFor(() -> rows(lobby).size() > 0);
        return lobby;
    }

    /** The rows shown: header titles and game titles, top to bottom. */
    private static List<String> rows(LobbyActivity lobby) {
        RecyclerView list = (RecyclerView) lobby.findViewById(R.id.lobby_recycler_view);
        // A tall exact layout gives the RecyclerView room to bind the test's rows as children;
        // before a layout pass it has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Headers are bare TextViews; any other row is a game row and its title comes from
            // gameName.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.gameName))).getText().toString());
        }
        return rows;
    }

    private static View row(LobbyActivity lobby, String title) {
        RecyclerView list = (RecyclerView) lobby.findViewById(R.id.lobby_recycler_view);
        // rows() lays the list out first, so the child index matches the title's position; an
        // absent title gives index -1 and getChildAt returns null.
        return list.getChildAt(rows(lobby).indexOf(title));
    }

    @Test
    public void listsGamesInGroups() throws Exception {
        newGame(other, "invite for me", me);
        String waiting = newGame(other, "waiting on bo", me);
        TestApp.call(me + "@x", "POST", "gameplay/v1/acceptInvite/" + waiting, null);
        newGame(me, "my own turn", null);
        // A game in KEYWORD mode is listed first under the update string, and clicking that row
        // opens the app's store page.
        TestApp.newGame(other + "@x", "{\"title\":\"a newer mode\",\"gameMode\":\"KEYWORD\",\"playersToInvite\":[\"" + me + "\"]}");

        LobbyActivity lobby = open();

        String unsupported = lobby.getString(R.string.update_on_google_play);
        // Order: the unsupported game, then Invites, Your turn and Waiting for others, each header
        // above its games.
        assertEquals("[" + unsupported + ", Invites, invite for me, Your turn, my own turn, Waiting for others, waiting on bo]", rows(lobby).toString());
        assertEquals("No words yet.", ((TextView) row(lobby, "my own turn").findViewById(R.id.gameSample)).getText().toString());
        // A game with no moves shows the no-words sample and a time of "Today" with hours and
        // minutes.
        assertTrue(((TextView) row(lobby, "my own turn").findViewById(R.id.gameTime)).getText().toString().matches("Today, \\d\\d:\\d\\d"));
        row(lobby, unsupported).performClick();
        assertEquals("market://details?id=" + lobby.getPackageName(), shadowOf(lobby).getNextStartedActivity().getDataString());
    }

    @Test
    public void acceptingAndDecliningInvites() throws Exception {
        newGame(other, "decline this one", me);
        newGame(other, "accept this one", me);
        LobbyActivity lobby = open();

        // Accepting moves the game under Waiting for others while the other invite stays put.
        row(lobby, "accept this one").findViewById(R.id.gameAcceptButton).performClick();
        TestApp.waitFor(() -> rows(lobby).contains("Waiting for others"));
        assertEquals("[Invites, decline this one, Waiting for others, accept this one]", rows(lobby).toString());

        // Declining the last invite removes the Invites header, and the server drops the game from
        // the user's list.
        row(lobby, "decline this one").findViewById(R.id.gameDeclineButton).performClick();
        TestApp.waitFor(() -> !rows(lobby).contains("Invites"));
        assertEquals("[Waiting for others, accept this one]", rows(lobby).toString());
        assertFalse(TestApp.call(me + "@x", "GET", "gameplay/v1/myGames", null).contains("decline this one"));
    }

    @Test
    public void emptyViewUntilMenuOrPullRefreshFindsGames() throws Exception {
        // Built without open(), which waits for rows, because the lobby must first show its empty
        // view.
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        TestApp.waitFor(() -> lobby.noGamesView.getVisibility() == View.VISIBLE);
        // Made after the first load, so it can show only after a refresh.
        newGame(other, "made in between", me);

        shadowOf(lobby).clickMenuItem(R.id.menu_action_refresh);
        TestApp.waitFor(() -> rows(lobby).contains("made in between"));
        assertEquals(View.GONE, lobby.noGamesView.getVisibility());

        newGame(me, "my own turn", null);
        // The swipe gesture ends in a view animation that Robolectric does not run, so its listener is called.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(lobby.findViewById(R.id.swiperefresh), "mListener")).onRefresh();
        TestApp.waitFor(() -> rows(lobby).contains("my own turn"));
        assertEquals("[Invites, made in between, Your turn, my own turn]", rows(lobby).toString());
    }

    @Test
    public void resumeLoadsOnlyThePushedGames() throws Exception {
        // Loaded in the first pass.
        newGame(me, "my own turn", null);
        ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class).setup();
        TestApp.waitFor(() -> rows(lobby.get()).size() > 0);
        // Only this id goes into the session's updated keys; the other new game is left out, so
        // after the resume only the marked one appears.
        AppSession.getInstance().getUpdatedGameKeys().add(newGame(other, "pushed to me", me));
        newGame(other, "not pushed yet", me);

        // The pause and resume drive the partial load; "not pushed yet" stays out of the rows.
        lobby.pause().resume();
        TestApp.waitFor(() -> rows(lobby.get()).contains("pushed to me"));
        assertEquals("[Invites, pushed to me, Your turn, my own turn]", rows(lobby.get()).toString());
    }
}
