package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import backend.GameServer;
import butterknife.internal.DebouncingOnClickListener;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import se.selrorix.threewordstory.android.ThreeWordStoryApplication;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

/** Test support: a game server stand-in and fresh app singletons for each test. */
public final class TestApp {
    private static GameServer server;

    private TestApp() {
    }

    /** A new, empty server that the app's API clients point at; clears the app's singletons. */
    public static GameServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = GameServer.start(0);
        System.setProperty("threewordstory.rootUrl", server.rootUrl());
        restart();
        return server;
    }

    /** Clears the app's singletons, as a restart of the app does. */
    public static void restart() throws Exception {
        AppSession.instance = null;
        for (Class<?> type : new Class<?>[] {SettingsStore.class, ApiManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // butterknife's tap debouncing re-enables taps from a main-looper post that a test can leave unrun
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
    }

    /** Makes the account known to the device, as the account chooser needs. */
    public static void addAccount(String account) {
        shadowOf(AccountManager.get(ThreeWordStoryApplication.getAppContext())).addAccount(new Account(account, "com.google"));
    }

    /** Signs the app in as the account, with a registered user, as a finished login leaves it. */
    public static void signIn(String account, String displayName) throws Exception {
        addAccount(account);
        call(account, "POST", "auth/v1/register", "{\"displayName\":\"" + displayName + "\",\"gcmKey\":\"k\"}");
        AppSession.getInstance().getCredential().setSelectedAccountName(account);
        AppSession.getInstance().setAccount(account);
        AppSession.getInstance().setCurrentUser((TWSUser) new TWSUser().set("displayName", displayName));
    }

    /** A request to the server as a second client would send it; answers the body. */
    public static String call(String account, String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rootUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer token-for:" + account);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first view under root (root included) that matches. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the app's tasks run on background threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
