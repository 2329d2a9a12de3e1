package se.selrorix.threewordstory.android.views.activity.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

import unnamed.bgi;
import unnamed.bgn;
import unnamed.bim;
import unnamed.bin;
import unnamed.bip;
import unnamed.biq;
import unnamed.bnu;
import unnamed.AnalyticsCategory;
import unnamed.AnalyticsEvent;
import unnamed.Analytics;
import unnamed.DeepLinkReceiver;
import unnamed.jk;
import unnamed.jn;

/**
 * Reads a referral id from intents and tracks invite conversions through the client. A conversion
 * requested before the client is connected is kept and replayed from a(Bundle).
 */
public abstract class ReferralActivity extends BaseActivity implements bip, biq {

    private static final String TAG = ReferralActivity.class.getSimpleName();

    /**
     * Static entry point that lets code outside this class run the private extraction.
     */
    public static void dispatchReferral(ReferralActivity activity, Intent intent) {
        activity.extractReferral(intent);
    }

    private BroadcastReceiver deepLinkReceiver;
    private bim googleApiClient;
    public  String referralId;

    private Intent pendingIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Client with this activity as connection callback, auto-managed with client id 0
        bin builder = new bin(this);
        bnu.a(this, "Listener must not be null");
        builder.d.add(this);
        bnu.b(true, "clientId must be non-negative");
        builder.b = 0;
        builder.a = bnu.a(this, "Null activity is not permitted.");
        builder.c = this;
        googleApiClient = builder.a(bgi.b).b();

        // Skipped on recreation, so the launch intent is read only on a fresh start.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            // Uses the same bgn.a check that trackConversion applies.
            if (bgn.a(intent)) {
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
        jk.a(this).a(deepLinkReceiver, new IntentFilter("ACTION_DEEP_LINK"));
    }

    @Override
    protected  void onStop() {
        super.onStop();

        if (deepLinkReceiver != null) {
            // Remove the receiver and all of its action records from the local broadcast manager
            jk broadcastManager = jk.a(this);
            BroadcastReceiver receiver = deepLinkReceiver;
            // Removing at index k shifts the next record into slot k, so k-- keeps it from being
            // skipped. Actions left with no records are dropped from the map.
            synchronized (broadcastManager.a) {
                ArrayList<IntentFilter> filters = broadcastManager.a.remove(receiver);
                if (filters != null) {
                    for (int i = 0; i < filters.size(); i++) {
                        IntentFilter filter = filters.get(i);
                        for (int j = 0; j < filter.countActions(); j++) {
                            String action = filter.getAction(j);
                            ArrayList<jn> records = broadcastManager.b.get(action);
                            if (records != null) {
                                for (int k = 0; k < records.size(); k++) {
                                    if (records.get(k).b == receiver) {
                                        records.remove(k);
                                        k--;
                                    }
                                }
                                if (records.size() <= 0) {
                                    broadcastManager.b.remove(action);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void extractReferral(Intent intent) {
        referralId = bgn.b(intent);
        new StringBuilder("Found Referral: ").append(referralId);
    }

    public final void trackConversion(Intent intent) {
        if (bgn.a(intent)) {
            // When not connected, the intent is stored instead. Only the most recent pending
            // intent is kept.
            if (googleApiClient.d()) {
                String invitationId = bgn.b(intent);

                // The Play Store flag defaults to false when it is absent from the referral
                // bundle.
                boolean launchedFromPlayStore = bgn.a(intent) &&
                        intent.getBundleExtra("com.google.android.gms.appinvite.REFERRAL_BUNDLE").getBoolean("com.google.android.gms.appinvite.OPENED_FROM_PLAY_STORE",
                                false);

                if (launchedFromPlayStore) {
                    // This extra call runs only for launches from the Play Store. The call below
                    // runs for every conversion.
                    bgi.c.a(googleApiClient, invitationId);
                }

                bgi.c.b(googleApiClient, invitationId);

                new StringBuilder("Invitation id ").append(invitationId).append(" converted.");

                Analytics.sendEvent(AnalyticsCategory.SPLASH, AnalyticsEvent.APP_INVITE_CONVERTED);
            }
            else {
                pendingIntent = intent;
            }
        }
    }

    @Override
    public final void a(Bundle bundle) {
        if (pendingIntent != null) {
            trackConversion(pendingIntent);
            // Cleared after replay so that a later a(Bundle) call does not track the same intent
            // again.
            pendingIntent = null;
        }
    }

    /**
     * Both remaining callbacks are empty, so a pending intent stays stored until a(Bundle) runs.
     */
    @Override
    public final void a(int i) {
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
    }
}
