/*
 * Keeps two broadcast receivers registered for as long as the service exists: one for the
 * invite-accept action and one for the invite-decline action. Both are registered in onCreate and
 * unregistered in onDestroy.
 */
package se.selrorix.threewordstory.android.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import se.selrorix.threewordstory.android.broadcastreceivers.AcceptInviteBroadcastReceiver;
import se.selrorix.threewordstory.android.broadcastreceivers.DeclineInviteBroadcastReceiver;

public class NotificationService extends Service {
	private AcceptInviteBroadcastReceiver acceptReceiver;
	private DeclineInviteBroadcastReceiver declineReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null gives binding clients nothing to call, so the service only runs by being
		// started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Each action gets its own filter and receiver, so accept and decline broadcasts reach
		// separate handlers.
		IntentFilter acceptFilter = new IntentFilter();
		acceptFilter.addAction("se.selrorix.threewordstory.android.broadcast.actions.INTENT_EXTRA_NOTIFICATION_INVITE_ACCEPT");
		acceptReceiver = new AcceptInviteBroadcastReceiver();
		registerReceiver(acceptReceiver, acceptFilter);

		IntentFilter declineFilter = new IntentFilter();
		declineFilter.addAction("se.selrorix.threewordstory.android.broadcast.actions.INTENT_EXTRA_NOTIFICATION_INVITE_DECLINE");
		declineReceiver = new DeclineInviteBroadcastReceiver();
		registerReceiver(declineReceiver, declineFilter);
	}

	@Override
	public void onDestroy() {
		// Each field holds the instance that onCreate registered against this service's context,
		// and both must be unregistered before the service goes away.
		unregisterReceiver(acceptReceiver);
		unregisterReceiver(declineReceiver);
		super.onDestroy();
	}
}
