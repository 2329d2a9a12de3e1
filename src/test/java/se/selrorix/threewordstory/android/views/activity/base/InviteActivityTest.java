package se.selrorix.threewordstory.android.views.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.broadcastreceivers.ReferrerReceiver;
import se.selrorix.threewordstory.android.views.activity.LobbyActivity;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private String n;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        n = Long.toString(System.nanoTime() % 100000000L);
    }

    /** Uses up the invitation id on the server: true when the server knew it. */
    private static boolean declined(String account, String id) {
        try {
            return TestApp.call(account, "POST", "invitation/v1/declineInvitation/" + id, null).isEmpty();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void lobbyDrawerInviteSendsTheIdsToTheServer() throws Exception {
        TestApp.signIn("me" + n, "Me" + n);
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        ListView drawer = (ListView) lobby.findViewById(R.id.drawer_list_view);
        drawer.getAdapter().getView(2, null, drawer).performClick();

        ShadowActivity.IntentForResult invite = shadowOf(lobby).getNextStartedActivityForResult();
        assertEquals(1, invite.requestCode);
        shadowOf(lobby).receiveResult(invite.intent, Activity.RESULT_OK,
                new Intent().putExtra(AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] {"a" + n, "b" + n}));
        TestApp.waitFor(() -> declined("me" + n, "a" + n));
        assertTrue(declined("me" + n, "b" + n));
    }

    @Test
    public void referralLaunchRegistersWithTheInvitationId() throws Exception {
        String game = TestApp.call("bo" + n, "POST", "auth/v1/register", "{\"displayName\":\"Bo" + n + "\"}");
        game = TestApp.call("bo" + n, "POST", "gameplay/v1/createGame", "{\"title\":\"once upon a\",\"gameMode\":\"FREE_FOR_ALL\"}")
                .replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        TestApp.call("bo" + n, "POST", "invitation/v1/invite?invitationIds=i" + n + "&gameId=" + game, null);
        TestApp.addAccount("me" + n);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);

        Intent launch = AppInviteReferral.addReferralDataToIntent("i" + n, "https://link/x", new Intent(Intent.ACTION_MAIN));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.registerButton.performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me" + n));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.displayNameEditText.setText("Me" + n);
        splash.setDisplayNameButton.performClick();
        TestApp.waitFor(splash::isFinishing);

        assertTrue(TestApp.call("bo" + n, "GET", "gameplay/v1/game/" + game, null).contains("\"playersToInvite\":[\"Me" + n + "\"]"));
    }

    @Test
    public void referralLaunchWhenLoggedInDeclinesTheInvitation() throws Exception {
        TestApp.signIn("me" + n, "Me" + n);
        TestApp.call("me" + n, "POST", "invitation/v1/invite?invitationIds=i" + n, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        Intent launch = AppInviteReferral.addReferralDataToIntent("i" + n, "https://link/x", new Intent(Intent.ACTION_MAIN));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        TestApp.waitFor(splash::isFinishing);
        assertFalse(declined("me" + n, "i" + n));
    }

    @Test
    public void installReferrerReachesTheSplashScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        new ReferrerReceiver().onReceive(splash, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "invitation_id=r" + n + "&deep_link_id=https%3A%2F%2Flink%2Fx"));
        ShadowLooper.idleMainLooper();
        assertEquals("r" + n, splash.inviteId);
    }
}
