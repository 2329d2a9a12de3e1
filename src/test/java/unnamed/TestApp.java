package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.GameServer;
import butterknife.internal.DebouncingOnClickListener;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import se.selrorix.threewordstory.android.ThreeWordStoryApplication;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

/** Test support: a game server stand-in and fresh app singletons for each test. */
public final class TestApp {
    private static GameServer server;

    private TestApp() {
    }

    /** A new, empty server that the app's API clients point at; clears the app's singletons; grants GET_ACCOUNTS. */
    public static GameServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = GameServer.start(0);
        System.setProperty("threewordstory.rootUrl", server.rootUrl());
        restart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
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
        register(account, displayName);
        AppSession.getInstance().getCredential().setSelectedAccountName(account);
        AppSession.getInstance().setAccount(account);
        AppSession.getInstance().setCurrentUser((TWSUser) new TWSUser().set("displayName", displayName));
    }

    /** Taps the button and answers the account chooser it opens with the account. */
    public static void chooseAccount(Activity activity, int button, String account) {
        activity.findViewById(button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Registers the account with the server as another device does. */
    public static void register(String account, String displayName) throws Exception {
        call(account, "POST", "auth/v1/register", "{\"displayName\":\"" + displayName + "\"}");
    }

    /** Creates a game on the server as the account; answers its id. */
    public static String newGame(String account, String json) throws Exception {
        return call(account, "POST", "gameplay/v1/createGame", json).replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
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

    /** The first text view under root that shows the text. */
    public static View findText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Runs the main looper until the condition holds (the app's tasks run on background threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
