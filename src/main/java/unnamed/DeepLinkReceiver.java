/*
 * Receiver tied to one ReferralActivity. It passes intents that carry an App Invite referral to
 * ReferralActivity.dispatchReferral and ignores all other intents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteReferral;

import se.selrorix.threewordstory.android.views.activity.base.ReferralActivity;

public final class DeepLinkReceiver extends BroadcastReceiver {
	final ReferralActivity activity;

	public DeepLinkReceiver(ReferralActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (AppInviteReferral.hasReferral(intent)) {
			ReferralActivity.dispatchReferral(activity, intent);
		}
	}
}
