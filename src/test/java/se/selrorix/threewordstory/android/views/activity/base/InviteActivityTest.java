/*
 * Robolectric tests of the app's invitation flows, run against the in-memory server that TestApp
 * starts fresh before each test. They cover invites sent from the lobby drawer, a referral launch
 * that registers a new user, a referral launch while already signed in, and an install-referrer
 * broadcast reaching the splash screen. Server state is checked over HTTP as a second client would
 * see it. declined() is the probe for whether an invitation id is still known.
 */
package se.selrorix.threewordstory.android.views.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.appinvite.AppInviteReferral;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.broadcastreceivers.ReferrerReceiver;
import se.selrorix.threewordstory.android.views.activity.LobbyActivity;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    /** Uses up the invitation id on the server: true when the server knew it. */
    private static boolean declined(String account, String id) throws Exception {
        // The server answers a known id with an empty body and an unknown one with an error JSON,
        // so an empty string means the id was there. The call also removes the id, so each id can
        // be probed only once.
        return TestApp.call(account, "POST", "invitation/v1/declineInvitation/" + id, null).isEmpty();
    }

    @Test
    public void lobbyDrawerInviteSendsTheIdsToTheServer() throws Exception {
        TestApp.signIn("me", "Meg");
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        ListView drawer = (ListView) lobby.findViewById(R.id.drawer_list_view);
        // Row 2 of the drawer is taken as the invite entry. Clicking the built row view starts the
        // invite screen for a result.
        drawer.getAdapter().getView(2, null, drawer).performClick();

        ShadowActivity.IntentForResult invite = shadowOf(lobby).getNextStartedActivityForResult();
        // The result below is delivered under this request code, so the lobby handles it as an
        // invite result.
        assertEquals(1, invite.requestCode);
        // RESULT_OK with two ids, in the extra where the invite API puts the ids it sent.
        shadowOf(lobby).receiveResult(invite.intent, Activity.RESULT_OK,
                new Intent().putExtra(AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] {"a", "b"}));
        // The ids are sent on a background thread, so this polls until "a" is consumed. "b" is
        // then probed once without waiting, because a probe uses its id up.
        TestApp.waitFor(() -> declined("me", "a"));
        assertTrue(declined("me", "b"));
    }

    @Test
    public void referralLaunchRegistersWithTheInvitationId() throws Exception {
        TestApp.register("bo", "Bob");
        String game = TestApp.newGame("bo", "{\"title\":\"once upon a\",\"gameMode\":\"FREE_FOR_ALL\"}");
        // Ties invitation id "i" to Bob's game. "me" is then only a device account and is not
        // registered, so the splash screen must register it.
        TestApp.call("bo", "POST", "invitation/v1/invite?invitationIds=i&gameId=" + game, null);
        TestApp.addAccount("me");

        Intent launch = AppInviteReferral.addReferralDataToIntent("i", "https://link/x", new Intent(Intent.ACTION_MAIN));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Runs the splash screen's delayed main-looper work before the register button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestApp.chooseAccount(splash, R.id.register_button, "me");
        splash.displayNameEditText.setText("Meg");
        splash.setDisplayNameButton.performClick();
        TestApp.waitFor(splash::isFinishing);

        // Registering with an inviteId adds the new display name to the game's playersToInvite.
        // Seeing Meg in the game JSON therefore shows the id reached registration.
        assertTrue(TestApp.call("bo", "GET", "gameplay/v1/game/" + game, null).contains("\"playersToInvite\":[\"Meg\"]"));
    }

    @Test
    public void referralLaunchWhenLoggedInDeclinesTheInvitation() throws Exception {
        TestApp.signIn("me", "Meg");
        // This id names no game, so using it changes nothing but the invitation map.
        TestApp.call("me", "POST", "invitation/v1/invite?invitationIds=i", null);
        Intent launch = AppInviteReferral.addReferralDataToIntent("i", "https://link/x", new Intent(Intent.ACTION_MAIN));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        TestApp.waitFor(splash::isFinishing);
        // The probe fails because the id is already gone, which shows the signed-in launch
        // declined it.
        assertFalse(declined("me", "i"));
    }

    @Test
    public void installReferrerReachesTheSplashScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The referrer extra is URL-encoded, as in the install broadcast, with the invitation id
        // and the deep link as query parameters.
        new ReferrerReceiver().onReceive(splash, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "invitation_id=r&deep_link_id=https%3A%2F%2Flink%2Fx"));
        // Runs whatever the receiver posted to the main looper before inviteId is read.
        ShadowLooper.idleMainLooper();
        assertEquals("r", splash.inviteId);
    }
}
