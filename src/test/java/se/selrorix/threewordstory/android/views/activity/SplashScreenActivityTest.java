/*
 * Robolectric tests of the splash screen's sign-in flow against the test backend, whose GameServer
 * is kept from setUp so tests can turn login off or raise the lowest supported app version. Tests
 * pick a device account with TestApp.chooseAccount, fill the display-name form, and expect the
 * splash to finish and start the lobby with the push key on the server. They also cover a push key
 * that arrives late or fails, names that are too short or already taken, an account that is
 * already registered, login turned off, a required update, and the accounts permission being
 * denied, asked again and granted from the app's settings.
 */
package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import backend.GameServer;
import se.selrorix.threewordstory.android.R;
import unnamed.AppSession;
import unnamed.ErrorCode;
import unnamed.GcmRegistrationTask;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Held so tests can change loginEnabled and lowestSupportedAppVersion on the running backend.
     */
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
    }

    private static SplashScreenActivity start() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the main-looper work due within one second, so the splash is past its start before
        // the test acts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return splash;
    }

    private static void waitForLobby(SplashScreenActivity splash) throws Exception {
        // The splash finishes itself, and the next activity it started must be the lobby.
        TestApp.waitFor(() -> splash.isFinishing());
        assertEquals(LobbyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registersThenLogsInOnAFreshStart() throws Exception {
        TestApp.addAccount("anna@example.com");
        SplashScreenActivity splash = start();
        TestApp.chooseAccount(splash, R.id.register_button, "anna@example.com");
        assertEquals(View.VISIBLE, splash.displayNameEditText.getVisibility());
        // Padded with spaces; the stored display name comes back trimmed.
        splash.displayNameEditText.setText(" Anna ");
        splash.setDisplayNameButton.performClick();
        waitForLobby(splash);
        assertEquals("Anna", AppSession.getInstance().getCurrentUser().getDisplayName());
        assertKeyOnServer("anna@example.com");

        // Clearing the app's preferences and restarting the client make the device look fresh
        // while the account stays registered, so the same account now logs in rather than
        // registers.
        RuntimeEnvironment.getApplication().getSharedPreferences("ThreeWordStory", 0).edit().clear().commit();
        TestApp.restart();
        // An older key is put on the server first, so the check after login shows that the client
        // sent its current key.
        TestApp.call("anna@example.com", "PUT", "auth/v1/registerGCM/old", null);
        splash = start();
        TestApp.chooseAccount(splash, R.id.login_button, "anna@example.com");
        waitForLobby(splash);
        assertEquals("Anna", AppSession.getInstance().getCurrentUser().getDisplayName());
        assertKeyOnServer("anna@example.com");
    }

    @Test
    public void registersWhenThePushKeyArrivesAfterTheName() throws Exception {
        // Background tasks are held, so the name is submitted before any push key exists and the
        // registration must wait for it.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        TestApp.addAccount("eve@example.com");
        SplashScreenActivity splash = start();
        TestApp.chooseAccount(splash, R.id.register_button, "eve@example.com");
        splash.displayNameEditText.setText("Eve");
        splash.setDisplayNameButton.performClick();
        assertNull(AppSession.getInstance().getGcmKey());
        // runAll() >= 0 always holds; it runs the queued tasks on each check until the splash
        // finishes.
        TestApp.waitFor(() -> tasks.runAll() >= 0 && splash.isFinishing());
        assertKeyOnServer("eve@example.com");
    }

    /** The push key can't be had while a name waits for it: the form comes back, and the next try asks for a key again. */
    @Test
    public void failedPushKeyGivesTheFormBackForAnotherTry() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        TestApp.addAccount("hal@example.com");
        SplashScreenActivity splash = start();
        TestApp.chooseAccount(splash, R.id.register_button, "hal@example.com");
        splash.displayNameEditText.setText("Hal");
        splash.setDisplayNameButton.performClick();
        // The push-key task's failure is delivered straight to the activity; the spinner hides and
        // the submit button shows again.
        splash.onTaskError(GcmRegistrationTask.class, ErrorCode.ERROR_CONNECTION_FAILED);
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertEquals(View.VISIBLE, splash.setDisplayNameButton.getVisibility());

        // Dropping the override lets tasks run normally again, so the second submit gets a key and
        // reaches the lobby.
        ShadowPausedAsyncTask.overrideExecutor(null);
        ShadowLooper.idleMainLooper();
        splash.setDisplayNameButton.performClick();
        waitForLobby(splash);
    }

    private static void assertKeyOnServer(String account) throws Exception {
        // The session's key must appear quoted in the login reply.
        assertTrue(TestApp.call(account, "GET", "auth/v1/login", null).contains("\"" + AppSession.getInstance().getGcmKey() + "\""));
    }

    @Test
    public void refusesATooShortName() throws Exception {
        TestApp.addAccount("bo@example.com");
        SplashScreenActivity splash = start();
        TestApp.chooseAccount(splash, R.id.register_button, "bo@example.com");
        // A two-letter name is refused on the device with a toast; the form stays and the server
        // still reports the account as not registered.
        splash.displayNameEditText.setText("Bo");
        splash.setDisplayNameButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(splash.getString(R.string.display_name_short), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, splash.displayNameEditText.getVisibility());
        assertTrue(TestApp.call("bo@example.com", "GET", "auth/v1/login", null).contains("ERROR_NOT_REGISTERED"));
    }

    @Test
    public void takenNameReopensTheFormAndTakenAccountTheChoice() throws Exception {
        TestApp.addAccount("fay@example.com");
        TestApp.register("fay@example.com", "Fay");
        TestApp.addAccount("gus@example.com");
        SplashScreenActivity splash = start();
        TestApp.chooseAccount(splash, R.id.register_button, "gus@example.com");
        // Differs only in case from the existing name, and the answer is the name-taken toast with
        // the form back.
        splash.displayNameEditText.setText("fay");
        splash.setDisplayNameButton.performClick();
        TestApp.waitFor(() -> splash.setDisplayNameButton.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.ERROR_DISPLAY_NAME_TAKEN), ShadowToast.getTextOfLatestToast());

        // Back returns to the account choice; submitting with the account that is already
        // registered gives the email-taken toast, shows the login button and empties the name
        // field.
        splash.onBackPressed();
        TestApp.chooseAccount(splash, R.id.register_button, "fay@example.com");
        splash.setDisplayNameButton.performClick();
        TestApp.waitFor(() -> splash.loginButton.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.ERROR_EMAIL_TAKEN), ShadowToast.getTextOfLatestToast());
        assertEquals("", splash.displayNameEditText.getText().toString());
    }

    @Test
    public void loginDisabledOffersTryAgain() throws Exception {
        TestApp.signIn("cy@example.com", "Cy");
        // With login off the splash shows a toast and a try-again view; turning it back on and
        // retrying reaches the lobby.
        server.loginEnabled = false;
        SplashScreenActivity splash = start();
        View tryAgain = splash.findViewById(R.id.try_again);
        TestApp.waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.login_not_enabled), ShadowToast.getTextOfLatestToast());

        server.loginEnabled = true;
        tryAgain.performClick();
        waitForLobby(splash);
    }

    @Test
    public void updateRequiredDialogClosesTheApp() throws Exception {
        TestApp.signIn("di@example.com", "Di");
        // A lowest supported version of 1000 makes the splash show a dialog whose positive button
        // finishes it without starting any other screen.
        server.lowestSupportedAppVersion = 1000;
        SplashScreenActivity splash = start();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** An interrupted request is no answer; a grant made in the settings that the snackbar opens is read on the return. */
    @Test
    public void asksForTheAccountsPermissionAgainOrPointsToTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.GET_ACCOUNTS);
        SplashScreenActivity splash = start();
        // With the permission denied, the splash asks for it with request code 101.
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Empty arrays, as after an interrupted request, are not an answer; the real answer comes
        // next through answerPermission.
        splash.onRequestPermissionsResult(101, new String[0], new int[0]);
        // With a rationale to show, a denial hides the login button and offers a snackbar whose
        // action asks again; granting that request shows the button.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.GET_ACCOUNTS, true);
        answerPermission(splash, PackageManager.PERMISSION_DENIED);
        assertEquals(View.GONE, splash.loginButton.getVisibility());
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        answerPermission(splash, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.VISIBLE, splash.loginButton.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.GET_ACCOUNTS);
        // Without a rationale the snackbar action opens the app's details settings instead.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.GET_ACCOUNTS, false);
        ActivityController<SplashScreenActivity> again = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash = again.get();
        answerPermission(splash, PackageManager.PERMISSION_DENIED);
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The grant is made while the screen is stopped, as it would be in the settings app; the
        // cancelled result and the restart must still pick it up and show the login button.
        again.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        again.restart().start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.loginButton.getVisibility());
    }

    /** Answers the pending permission request as the system's permission dialog does. */
    private static void answerPermission(SplashScreenActivity splash, int result) {
        // The request is read as an intent started for a result, and the answer returns with the
        // permission-name and result extras in the shape the system dialog sends.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.GET_ACCOUNTS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
