/*
 * Drives the create-game screen in Robolectric against the test server, signed in as Ann, through
 * title, mode and find-players pages. It then reads the created or updated game back from the
 * server as JSON to check title, mode, claim time and invitees. It also covers the standalone
 * invite screen opened with EXTRAS_STANDALONE and EXTRAS_GAME_ID, that screen after a restore,
 * title validation, and a search answered after the screen is gone.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import com.google.api.client.json.jackson2.JacksonFactory;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import se.selrorix.threewordstory.android.R;
import unnamed.AppSession;
import unnamed.Game;
import unnamed.StringKey;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CreateGameContainerActivityTest {
    /**
     * One slot, so the lambda in createdGame can store the started intent and the calling test can
     * read it afterwards.
     */
    private final Intent[] started = new Intent[1];

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.signIn("ann@test", "Ann");
    }

    @Test
    public void createsRoundRobinGameWithClaimTimeAndSearchedInvitee() throws Exception {
        // Bob's display name Bobby is what the search for "Bob" must find and what must reach
        // playersToInvite.
        TestApp.register("bob@test", "Bobby");
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon time");
        // From the title page to the mode page; the title has three words, so validation lets it
        // through.
        activity.nextButton.performClick();
        activity.findViewById(R.id.claimable_yes).performClick();
        ((SeekBar) activity.findViewById(R.id.claimable_seekbar)).setProgress(5);
        activity.nextButton.performClick();
        ((EditText) activity.findViewById(R.id.friend_search_edit_text)).setText("Bob");
        // Advances the main looper 500 ms so that delayed work started by the text change can run
        // and fill the results.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // No next press follows here: createdGame presses next on the last page itself.
        tapFirstRow((RecyclerView) activity.findViewById(R.id.search_results_rv));
        String game = createdGame(activity);
        assertEquals(GameActivity.class.getName(), started[0].getComponent().getClassName());
        // The game JSON is the failure message, so a failed check shows the whole server reply.
        assertTrue(game, game.contains("\"title\":\"Once upon time\"") && game.contains("\"gameMode\":\"ROUND_ROBIN\"")
                && game.contains("\"claimableAfter\":\"1800000\"") && game.contains("\"playersToInvite\":[\"Bobby\"]"));
    }

    /** Friends picked on the friends screen arrive in the session; a claim time is left out of free for all. */
    @Test
    public void createsFreeForAllWithFriendsPickedBefore() throws Exception {
        TestApp.register("dora@test", "Dora");
        // A name already in the session's invite list, as if picked earlier; the new screen must
        // carry it into the game.
        AppSession.getInstance().getInvitedPlayers().add("Dora");
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon time");
        activity.nextButton.performClick();
        activity.findViewById(R.id.claimable_yes).performClick();
        // Claim time was switched on before free-for-all was chosen, yet the created game must not
        // carry claimableAfter.
        activity.findViewById(R.id.gamemode_selector_freeforall).performClick();
        activity.nextButton.performClick();
        String game = createdGame(activity);
        assertTrue(game, game.contains("\"gameMode\":\"FREE_FOR_ALL\"") && !game.contains("claimableAfter")
                && game.contains("\"playersToInvite\":[\"Dora\"]"));
    }

    @Test
    public void invitesFriendPickedInTheSheet() throws Exception {
        TestApp.register("dora@test", "Dora");
        // Dora becomes a session friend so the friends sheet lists her.
        AppSession.getInstance().getFriends().add(new StringKey("Dora"));
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon time");
        activity.nextButton.performClick();
        // Two presses reach the find-players page, leaving the mode at its default.
        activity.nextButton.performClick();
        activity.friendsButton.performClick();
        tapFirstRow(activity.bottomSheetRecyclerView);
        // Confirming the sheet must move Dora into the invites list, which then holds exactly one
        // row.
        activity.friendsConfirmButton.performClick();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.find_players_invites_rv)).getAdapter().getItemCount());
        assertTrue(createdGame(activity).contains("\"playersToInvite\":[\"Dora\"]"));
    }

    @Test
    public void refusesTitleOfTwoWords() {
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon");
        activity.nextButton.performClick();
        assertEquals(activity.getString(R.string.threewordvalidator_error), ShadowToast.getTextOfLatestToast());
        // After the refusal the pager stays on the title page, index 0.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void invitesOneMorePlayerToExistingGame() throws Exception {
        // The screen opens straight on inviting into Ann's existing game, found in the session by
        // its id.
        invitesCyril(Robolectric.buildActivity(CreateGameContainerActivity.class, inviteToNewGame()).setup().get());
    }

    /** Restored after the app was closed, the session no longer holds the game: the screen stays an invite by its id. */
    @Test
    public void invitesAfterARestoreThatLostTheGame() throws Exception {
        Intent intent = inviteToNewGame();
        Bundle saved = new Bundle();
        // Runs the screen through a full teardown, keeping its saved state in the bundle.
        Robolectric.buildActivity(CreateGameContainerActivity.class, intent).setup().pause().saveInstanceState(saved).stop().destroy();
        // Emptying the session's games mimics a restart that lost them, so only the intent's game
        // id remains.
        AppSession.getInstance().getGames().clear();
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class, intent).setup(saved).get();
        // A hidden flow header shows the restored screen is still in standalone invite mode.
        assertEquals(View.GONE, activity.findViewById(R.id.create_game_flow_header_title).getVisibility());
        invitesCyril(activity);
    }

    /** Registers Cyril; answers the invite screen's intent for a new game of Ann's that the session holds. */
    private static Intent inviteToNewGame() throws Exception {
        TestApp.register("cy@test", "Cyril");
        // Ann creates a game on the server; the reply is parsed into a Game so it can be stored
        // under its id.
        Game game = JacksonFactory.getDefaultInstance().fromString(TestApp.call("ann@test", "POST",
                "gameplay/v1/createGame", "{\"title\":\"a b c\",\"gameMode\":\"FREE_FOR_ALL\"}"), Game.class);
        AppSession.getInstance().getGames().put(game.id, game);
        // The same two extras that GameDrawerInvitePlayersClickListener puts on its intent.
        return new Intent().putExtra("EXTRAS_STANDALONE", true).putExtra("EXTRAS_GAME_ID", game.id);
    }

    private static void invitesCyril(CreateGameContainerActivity activity) throws Exception {
        EditText search = (EditText) activity.findViewById(R.id.friend_search_edit_text);
        search.setText("cyr");
        // Submitting the search from the keyboard action starts it at once, without waiting on the
        // text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapFirstRow((RecyclerView) activity.findViewById(R.id.search_results_rv));
        // On the standalone screen, next sends the invite and closes the screen instead of opening
        // the game.
        activity.nextButton.performClick();
        TestApp.waitFor(activity::isFinishing);
        assertEquals("Cyril invited.", ShadowToast.getTextOfLatestToast());
        String gameId = activity.getIntent().getStringExtra("EXTRAS_GAME_ID");
        // The server's game must now list Cyril under playersToInvite.
        assertTrue(TestApp.call("ann@test", "GET", "gameplay/v1/game/" + gameId, null).contains("\"playersToInvite\":[\"Cyril\"]"));
    }

    /** A search that the server answers after the screen has closed: a lost registration still logs out. */
    @Test
    public void searchAnsweredAfterTheScreenClosedStillLogsOut() throws Exception {
        PausedExecutorService tasks = new PausedExecutorService();
        // AsyncTasks now queue on this executor and run only when runAll is called, so the search
        // answer can be held back until the screen is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        ActivityController<CreateGameContainerActivity> screen = Robolectric.buildActivity(CreateGameContainerActivity.class).setup();
        EditText search = (EditText) screen.get().findViewById(R.id.friend_search_edit_text);
        search.setText("cyr");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.pause().stop().destroy();
        TestApp.addAccount("ghost@test");
        // Switches to an account with no registration on the server, so the held search is
        // answered while the session user is unknown.
        AppSession.getInstance().getCredential().setSelectedAccountName("ghost@test");
        // runAll never returns a negative count, so the first clause only runs the queued tasks on
        // each poll; the wait ends once the session is logged out.
        TestApp.waitFor(() -> tasks.runAll() >= 0 && !AppSession.getInstance().isLoggedIn());
        // With the screen destroyed, the splash screen must be started from the application.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tapFirstRow(RecyclerView rows) throws Exception {
        // Waits until the adapter has rows, since searches and lists fill in asynchronously.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        // Measuring and laying out the list creates its view holders; before that,
        // findViewHolderForAdapterPosition returns null.
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Presses next on the last page and answers the server's copy of the game that the game screen opens on. */
    private String createdGame(CreateGameContainerActivity activity) throws Exception {
        // Next on the last page creates the game.
        activity.nextButton.performClick();
        // The assignment inside the lambda keeps the started intent in the array for the caller;
        // polling stops once the screen has started an activity.
        TestApp.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The game id comes from the GameActivity intent extra, so the check reads the game that
        // screen would open.
        return TestApp.call("ann@test", "GET", "gameplay/v1/game/" + started[0].getStringExtra("INTENT_EXTRA_GAME_ID"), null);
    }
}
