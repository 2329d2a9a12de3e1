/*
 * Tests of the app's ApiTask subclasses against TestApp's server, each task driven through
 * Listener.run. They check three behaviours. Server errors reach the listener as ErrorCode values.
 * ERROR_NOT_REGISTERED logs the user out and opens the splash screen, except when the error comes
 * from LoginTask. A failed connection is reported as ERROR_CONNECTION_FAILED. One test also checks
 * that a user search succeeds again once the server is back, and is answered from the cache after
 * it stops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.net.ServerSocket;
import java.net.URI;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import backend.GameServer;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

@RunWith(RobolectricTestRunner.class)
public class ApiTaskTest {
    /** Records a task's answer: run() executes the task and answers its error, null on success. */
    static final class Listener implements ApiTaskListener {
        /**
         * Null until the task answers; run() resets it so an answer left over from an earlier task
         * is not taken for this one.
         */
        Class<?> done;
        ErrorCode error;

        public void onTaskComplete(Class<?> type) {
            done = type;
            error = null;
        }

        public void onTaskError(Class<?> type, ErrorCode code) {
            done = type;
            error = code;
        }

        /**
         * Resets before execute. waitFor idles the main looper between checks, so callbacks posted
         * there are delivered, and it fails the test after ten seconds without an answer.
         */
        ErrorCode run(ApiTask task, Object arg) throws Exception {
            done = null;
            task.execute(arg);
            TestApp.waitFor(() -> done != null);
            return error;
        }
    }

    private final Listener l = new Listener();
    private Application app;
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void errorAnswerReachesListenerAsItsCodeWithoutLogout() throws Exception {
        TestApp.signIn("anna@x", "Anna");
        // The fresh server has no game "1", so it answers ERROR_GAME_NOT_FOUND.
        assertEquals(ErrorCode.ERROR_GAME_NOT_FOUND, l.run(new GameDetailsTask(l), "1"));
        assertTrue(AppSession.getInstance().isLoggedIn());
        // No started activity means the error did not send the user back to the splash screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The logout keeps the push key: it is the device's, and the splash screen registers with it. */
    @Test
    public void notRegisteredLogsOutToSplashExceptFromLoginTask() throws Exception {
        // The account is on the device but never registered on the server, so every signed call
        // gets ERROR_NOT_REGISTERED.
        TestApp.addAccount("ghost@x");
        AppSession s = AppSession.getInstance();
        s.getCredential().setSelectedAccountName("ghost@x");
        s.setCurrentUser((TWSUser) new TWSUser().set("displayName", "Ghost"));
        s.getGames().put("1", new Game());
        // Stores a push key in the session. The task's own answer is not checked here.
        l.run(new GcmRegistrationTask(l, app), null);
        String key = s.getGcmKey();
        assertEquals(ErrorCode.ERROR_NOT_REGISTERED, l.run(new LoginTask(l), "i"));
        assertTrue(s.isLoggedIn());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same error from a task other than LoginTask logs out: the session ends, the games
        // are cleared and the splash screen is started.
        assertEquals(ErrorCode.ERROR_NOT_REGISTERED, l.run(new GameListLoadTask(l), null));
        assertFalse(s.isLoggedIn());
        assertTrue(s.getGames().isEmpty());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Clearing the singletons makes getInstance reload from storage, so the logout must have
        // been saved and the key kept.
        TestApp.restart();
        assertFalse(AppSession.getInstance().isLoggedIn());
        assertEquals(key, AppSession.getInstance().getGcmKey());
    }

    /** A search that didn't reach the server is sent again; the user it then finds is answered from the cache. */
    @Test
    public void userSearchIsSentAgainAfterAFailedConnectionAndKeepsWhatItFinds() throws Exception {
        TestApp.signIn("ann@x", "Ann");
        // With the server down, the first search cannot connect.
        server.stop();
        assertEquals(ErrorCode.ERROR_CONNECTION_FAILED, l.run(new UserFetchTask(l), "Cyr"));
        // Reuses the old port so the app's root URL reaches the new server. The new server is
        // empty, so both users are registered again.
        GameServer again = GameServer.start(URI.create(server.rootUrl()).getPort());
        TestApp.register("ann@x", "Ann");
        TestApp.register("cy@x", "Cyril");
        // "Cyr" is a prefix of Cyril's lowercased name, so the search finds him.
        assertNull(l.run(new UserFetchTask(l), "Cyr"));
        again.stop();
        // With the server stopped again, success can only come from the cached result.
        assertNull(l.run(new UserFetchTask(l), "Cyr"));
    }

    @Test
    public void refusedConnectionIsConnectionFailed() throws Exception {
        TestApp.signIn("cara@x", "Cara");
        String root = System.getProperty("threewordstory.rootUrl");
        int port;
        // Port 0 gives a free port, which is closed again when the try block ends, so nothing
        // listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Swaps only the port in the root URL that the app's clients read.
        System.setProperty("threewordstory.rootUrl", root.replaceFirst(":\\d+/", ":" + port + "/"));
        try {
            assertEquals(ErrorCode.ERROR_CONNECTION_FAILED, l.run(new GameListLoadTask(l), null));
        } finally {
            // Restored even when the assertion fails.
            System.setProperty("threewordstory.rootUrl", root);
        }
    }
}
