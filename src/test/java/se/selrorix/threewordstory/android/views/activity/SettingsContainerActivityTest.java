/*
 * Robolectric tests of the settings screen, built through setup in setUp for a signed-in user and
 * driven by clicking rows found by their visible text. They check that resetting notifications
 * puts the session's new push key on the server, even when the screen is destroyed while the task
 * runs. They also check that the sound switch changes what NotificationHelper writes into a
 * notification, and that the link rows start view intents or open the privacy page.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppSession;
import unnamed.NotificationHelper;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SettingsContainerActivityTest {
    /**
     * Kept so a test can drive the lifecycle through pause, stop and destroy.
     */
    private ActivityController<SettingsContainerActivity> screen;
    private SettingsContainerActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.signIn("alice@example.com", "Alice");
        screen = Robolectric.buildActivity(SettingsContainerActivity.class).setup();
        activity = screen.get();
    }

    @Test
    public void resetNotificationsSendsNewKey() throws Exception {
        clickRow("Reset notifications");
        TestApp.waitFor(() -> "Successfully reset notifications.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(keyOnServer());
    }

    /** Closed before the reset is through, the screen shows nothing more, and the new key still reaches the server. */
    @Test
    public void resetGoesOnAfterTheScreenCloses() throws Exception {
        // A paused executor holds the AsyncTask's background work, so the screen can be destroyed
        // while the reset is still queued.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        clickRow("Reset notifications");
        screen.pause().stop().destroy();
        // runAll() >= 0 always holds; it is there to run the queued tasks on each check before
        // keyOnServer.
        TestApp.waitFor(() -> tasks.runAll() >= 0 && keyOnServer());
        // Idling the main looper delivers the task's result to the destroyed screen; the test
        // passes if that throws nothing.
        ShadowLooper.idleMainLooper();
    }

    private static boolean keyOnServer() throws Exception {
        // A null key counts as absent; otherwise the key must appear quoted in the login reply.
        String key = AppSession.getInstance().getGcmKey();
        return key != null && TestApp.call("alice@example.com", "GET", "auth/v1/login", null).contains("\"" + key + "\"");
    }

    @Test
    public void soundSwitchIsReadByNotifications() {
        clickRow("Notification sound");
        // The first click turns sound on and the second turns it off; sound() masks defaults with
        // DEFAULT_SOUND, so 0 means the flag is clear.
        assertEquals(Notification.DEFAULT_SOUND, sound());
        clickRow("Notification sound");
        assertEquals(0, sound());
    }

    @Test
    public void linkRowsOpenTheirPages() {
        clickRow("Privacy policy");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The privacy intent is replayed into a PrivacyActivity to read the page its WebView
        // loads.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        assertEquals("https://webapp.example/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        clickRow("Google Play services");
        assertView("market://details?id=com.google.android.gms", shadowOf(activity).getNextStartedActivity());
        clickRow("Licences");
        assertView("https://webapp.example/licences.html", shadowOf(activity).getNextStartedActivity());
    }

    private static void assertView(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private int sound() {
        // A fresh Notification has defaults of 0, so any sound bit comes from
        // applySoundPreference.
        Notification notification = new Notification();
        NotificationHelper.applySoundPreference(activity, notification);
        return notification.defaults & Notification.DEFAULT_SOUND;
    }

    private void clickRow(String title) {
        View row = TestApp.findText(activity.getWindow().getDecorView(), title);
        // The matched text is often a child of the clickable row, so the loop climbs parents until
        // it reaches a clickable view and clicks that.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
