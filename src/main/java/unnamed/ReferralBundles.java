/*
 * Turns an install-referrer intent into the bundle keys that app-invite readers use, or null when
 * no invitation is present.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the app-invite referral from an install-referrer broadcast ("referrer" holds a query
 * string such as invitation_id=...&deep_link_id=...).
 */
public final class ReferralBundles {

	public static Bundle fromIntent(Intent intent) {
		String referrer = intent.getStringExtra("referrer");
		// The leading "?" lets Uri read the bare referrer as a query string.
		Uri uri = Uri.parse("?" + referrer);
		// A missing referrer or one without invitation_id gives null; a missing deep_link_id is
		// stored as null.
		if (referrer == null || uri.getQueryParameter("invitation_id") == null) {
			return null;
		}
		Bundle bundle = new Bundle();
		bundle.putString("com.google.android.gms.appinvite.INVITATION_ID", uri.getQueryParameter("invitation_id"));
		bundle.putString("com.google.android.gms.appinvite.DEEP_LINK", uri.getQueryParameter("deep_link_id"));
		bundle.putBoolean("com.google.android.gms.appinvite.OPENED_FROM_PLAY_STORE", true);
		return bundle;
	}
}
