// Stand-in for Play services' AppInviteReferral: reads the referral bundle an intent carries.
package com.google.android.gms.appinvite;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the referral bundle extra, giving null or false when the intent or bundle is absent;
 * bundles from addReferralDataToIntent carry no Play Store flag.
 */
public final class AppInviteReferral {
    private static final String BUNDLE = "com.google.android.gms.appinvite.REFERRAL_BUNDLE";
    private static final String INVITATION_ID = "com.google.android.gms.appinvite.INVITATION_ID";
    private static final String DEEP_LINK = "com.google.android.gms.appinvite.DEEP_LINK";
    private static final String OPENED_FROM_PLAY_STORE = "com.google.android.gms.appinvite.OPENED_FROM_PLAY_STORE";

    private AppInviteReferral() {
    }

    public static boolean hasReferral(Intent referralIntent) {
        return referralIntent != null && referralIntent.getBundleExtra(BUNDLE) != null;
    }

    public static String getInvitationId(Intent referralIntent) {
        return hasReferral(referralIntent) ? referralIntent.getBundleExtra(BUNDLE).getString(INVITATION_ID) : null;
    }

    public static boolean isOpenedFromPlayStore(Intent referralIntent) {
        return hasReferral(referralIntent) && referralIntent.getBundleExtra(BUNDLE).getBoolean(OPENED_FROM_PLAY_STORE, false);
    }

    /** Puts a referral bundle (invitation id, deep link) into referralIntent, as an invite link does. */
    public static Intent addReferralDataToIntent(String invitationId, String deepLink, Intent referralIntent) {
        Bundle bundle = new Bundle();
        bundle.putString(INVITATION_ID, invitationId);
        bundle.putString(DEEP_LINK, deepLink);
        return referralIntent.putExtra(BUNDLE, bundle);
    }
}
