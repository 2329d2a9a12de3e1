package se.selrorix.threewordstory.android.views.activity.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.Screen;
import unnamed.EventType;
import unnamed.EventTracker;
import unnamed.DeepLinkReceiver;

/**
 * Reads a referral id from intents and tracks invite conversions through the client. A conversion
 * requested before the client is connected is kept and replayed from onConnected.
 */
public abstract class ReferralActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = ReferralActivity.class.getSimpleName();

    /**
     * Static entry point that lets code outside this class run the private extraction.
     */
    public static void dispatchReferral(ReferralActivity activity, Intent intent) {
        activity.extractReferral(intent);
    }

    private BroadcastReceiver deepLinkReceiver;
    private GoogleApiClient googleApiClient;
    public  String inviteId;

    private Intent pendingIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Client with this activity as connection callback, auto-managed with client id 0
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.enableAutoManage(this, 0, this);
        googleApiClient = builder.addApi(AppInvite.API).build();

        // Skipped on recreation, so the launch intent is read only on a fresh start.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            // Uses the same hasReferral check that handleReferral applies.
            if (AppInviteReferral.hasReferral(intent)) {
                extractReferral(intent);
            }
        }
    }

    @Override
    protected  void onStart() {
        super.onStart();

        // Registered in onStart and removed in onStop, so ACTION_DEEP_LINK broadcasts reach this
        // receiver only between the two.
        deepLinkReceiver = new DeepLinkReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(deepLinkReceiver, new IntentFilter("ACTION_DEEP_LINK"));
    }

    @Override
    protected  void onStop() {
        super.onStop();

        if (deepLinkReceiver != null) {
            // Remove the receiver and all of its action records from the local broadcast manager
            LocalBroadcastManager.getInstance(this).unregisterReceiver(deepLinkReceiver);
        }
    }

    private void extractReferral(Intent intent) {
        inviteId = AppInviteReferral.getInvitationId(intent);
        new StringBuilder("Found Referral: ").append(inviteId);
    }

    public final void handleReferral(Intent intent) {
        if (AppInviteReferral.hasReferral(intent)) {
            // When not connected, the intent is stored instead. Only the most recent pending
            // intent is kept.
            if (googleApiClient.isConnected()) {
                String invitationId = AppInviteReferral.getInvitationId(intent);

                // The Play Store flag defaults to false when it is absent from the referral
                // bundle.
                boolean launchedFromPlayStore = AppInviteReferral.isOpenedFromPlayStore(intent);

                if (launchedFromPlayStore) {
                    // This extra call runs only for launches from the Play Store. The call below
                    // runs for every conversion.
                    AppInvite.AppInviteApi.updateInvitationOnInstall(googleApiClient, invitationId);
                }

                AppInvite.AppInviteApi.convertInvitation(googleApiClient, invitationId);

                new StringBuilder("Invitation id ").append(invitationId).append(" converted.");

                EventTracker.sendEvent(Screen.SPLASH, EventType.APP_INVITE_CONVERTED);
            }
            else {
                pendingIntent = intent;
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (pendingIntent != null) {
            handleReferral(pendingIntent);
            // Cleared after replay so that a later onConnected call does not track the same intent
            // again.
            pendingIntent = null;
        }
    }

    /**
     * Both remaining callbacks are empty, so a pending intent stays stored until onConnected runs.
     */
    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
