/*
 * Each test registers Bob, signs in Meg and has Bob create a round-robin game inviting Meg. Then
 * push builds a push intent, delivers it through GcmBroadcastReceiver and runs the
 * GcmIntentService it starts. The tests check notifications, the session's game map and the
 * server's copy of the game. They read invite notifications under id 2 and your-turn notifications
 * under id 1.
 */
package se.selrorix.threewordstory.android.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import se.selrorix.threewordstory.android.views.activity.GameActivity;
import se.selrorix.threewordstory.android.views.activity.LobbyActivity;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import unnamed.AppSession;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;
    /**
     * Each name serves as both account and display name in the TestApp register and signIn calls.
     */
    private final String me = "Meg";
    private final String other = "Bob";
    /**
     * Set in setUp to the id of Bob's game from TestApp.newGame.
     */
    private String gameId;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        // Shadow of the system notification manager, so posted notifications can be fetched by id
        // and counted.
        notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        TestApp.register(other, other);
        TestApp.signIn(me, me);
        // Meg is only invited here; tests that need her as a player accept the invite on the
        // server first.
        gameId = TestApp.newGame(other, "{\"title\":\"once upon a\",\"gameMode\":\"ROUND_ROBIN\",\"playersToInvite\":[\"" + me + "\"]}");
    }

    /** Delivers the push to the receiver as the push service does, then runs the service it starts. */
    private void push(String event) {
        // Every push carries the same game, title and player extras; only the event type differs
        // from test to test.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("GCM_KEY_EVENT", event)
                .putExtra("GCM_KEY_DATA_GAME_ID", gameId).putExtra("GCM_KEY_DATA_GAME_TITLE", "once upon a")
                .putExtra("GCM_KEY_DATA_LAST_PLAYER", other).putExtra("GCM_KEY_DATA_INVITER", other);
        new GcmBroadcastReceiver().onReceive(app, message);
        // The receiver must have started GcmIntentService and nothing else for this check to pass.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        // The service is built and run by hand, because Robolectric records started services
        // without running them.
        Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
    }

    private void move() throws Exception {
        // Bob plays as the next move; after it the tests expect Meg to be the player to move.
        TestApp.call(other, "POST", "gameplay/v1/makeMove", "{\"gameId\":\"" + gameId + "\",\"content\":\"there was a\"}");
    }

    @Test
    public void inviteNotificationAcceptsOnTheServer() throws Exception {
        push("GCM_KEY_EVENT_INVITE");
        Notification notification = notifications.getNotification(2);
        // Two actions on the invite notification: the tests use index 0 to accept and index 1 to
        // decline.
        assertEquals(2, notification.actions.length);

        // send fires the action's PendingIntent as a tap on the action would.
        notification.actions[0].actionIntent.send();
        // Accepting clears the notification and then puts the game into the session; the server
        // reply below must list Meg after Bob as a player.
        TestApp.waitFor(() -> notifications.size() == 0);
        TestApp.waitFor(() -> AppSession.getInstance().getGames().containsKey(gameId));
        assertTrue(TestApp.call(other, "GET", "gameplay/v1/game/" + gameId, null).contains("\"players\":[\"" + other + "\",\"" + me + "\"]"));
    }

    @Test
    public void inviteDeclinedFromTheNotificationStaysOutOfTheLobby() throws Exception {
        // A game of Meg's own, so the lobby still has a title to show once the declined game is
        // gone.
        TestApp.newGame(me, "{\"title\":\"all my own\",\"gameMode\":\"ROUND_ROBIN\"}");
        ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class).setup();
        // Two games: Meg's own and Bob's invite from setUp.
        TestApp.waitFor(() -> AppSession.getInstance().getGames().size() == 2);
        // The lobby is stopped before the push, so the decline happens while it is in the
        // background.
        lobby.pause().stop();
        push("GCM_KEY_EVENT_INVITE");

        notifications.getNotification(2).actions[1].actionIntent.send();
        TestApp.waitFor(() -> !AppSession.getInstance().getGames().containsKey(gameId));
        // Declining removes the game from the session and must not leave it marked as updated.
        assertFalse(AppSession.getInstance().getUpdatedGameKeys().contains(gameId));
        // Back in front, the lobby redraws: the own game must appear and the declined title must
        // not.
        lobby.restart().resume();
        TestApp.waitFor(() -> title(lobby.get(), "all my own"));
        assertFalse(title(lobby.get(), "once upon a"));
    }

    /**
     * True when any view in the lobby window shows exactly this text, as found by
     * TestApp.findText.
     */
    private static boolean title(LobbyActivity lobby, String title) {
        return TestApp.findText(lobby.getWindow().getDecorView(), title) != null;
    }

    @Test
    public void yourTurnRefreshesTheOpenLobbyInstead() throws Exception {
        // Meg accepts on the server directly, so she is a player before Bob's move.
        TestApp.call(me, "POST", "gameplay/v1/acceptInvite/" + gameId, null);
        // This lobby stays open while the push arrives, which this test requires.
        Robolectric.buildActivity(LobbyActivity.class).setup();
        TestApp.waitFor(() -> AppSession.getInstance().getGames().containsKey(gameId));
        move();
        push("GCM_KEY_EVENT_YOUR_TURN");
        // With the lobby open, the push updates the session's copy of the game, and no
        // notification may be posted.
        TestApp.waitFor(() -> me.equals(AppSession.getInstance().getGames().get(gameId).nextMovePlayer));
        assertEquals(0, notifications.size());
    }

    @Test
    public void yourTurnNotificationOpensTheGame() throws Exception {
        // No lobby is open here, so the your-turn push must post notification 1.
        TestApp.call(me, "POST", "gameplay/v1/acceptInvite/" + gameId, null);
        move();
        push("GCM_KEY_EVENT_YOUR_TURN");
        Notification notification = notifications.getNotification(1);
        assertEquals(other + " played in \"once upon a\". Now it is your turn!", notification.extras.getString(Notification.EXTRA_TEXT));
        push("GCM_KEY_EVENT_INVITE"); // a later notification must not take over this one's tap

        // The tap goes through SplashScreenActivity, which finishes and starts the lobby, which in
        // turn must open GameActivity for the pushed game and not for the later invite.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        // Polls until the splash screen has finished its startup work and closed.
        TestApp.waitFor(splash::isFinishing);
        Intent lobby = shadowOf(splash).getNextStartedActivity();
        Intent game = shadowOf(Robolectric.buildActivity(LobbyActivity.class, lobby).setup().get()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(gameId, game.getStringExtra("INTENT_EXTRA_GAME_ID"));
    }
}
