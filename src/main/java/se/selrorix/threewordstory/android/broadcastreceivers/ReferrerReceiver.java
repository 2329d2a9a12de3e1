package se.selrorix.threewordstory.android.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import unnamed.ReferralBundles;

/**
 * Forwards install referrals to analytics and then rebroadcasts them locally as a deep-link
 * action.
 */
public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Pass the intent to the CampaignTrackingReceiver first
        new CampaignTrackingReceiver().onReceive(context, intent);

        // Create an intent to pass to the LocalBroadcastManager extracting the "referrer bundle" if present
        Intent deepLinkintent = new Intent("ACTION_DEEP_LINK");
        Bundle referralBundle = ReferralBundles.fromIntent(intent);
        // The deep-link action is sent even without a referral bundle, so receivers must cope with
        // the extra being absent.
        if (referralBundle != null) {
            deepLinkintent.putExtra("com.google.android.gms.appinvite.REFERRAL_BUNDLE", referralBundle);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(deepLinkintent);
    }
}
