package se.selrorix.threewordstory.android.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.GameAcceptTask;
import unnamed.ApiTaskListener;
import unnamed.ErrorCode;
import unnamed.ApiManager;
import unnamed.NotificationHelper;

/**
 * Handles the Accept button on the invite notification by accepting the invite and then announcing a
 * game update to API listeners.
 */
public class AcceptInviteBroadcastReceiver extends BroadcastReceiver implements ApiTaskListener {

    private Bundle mInviteExtras;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // The invite notification is cancelled even when the extras or the game id are missing.
        if (extras != null) {
            mInviteExtras = extras;
            String gameId = mInviteExtras.getString("INTENT_EXTRA_GAME_ID");
            if (gameId != null) {
                // The id is copied under the push-payload key so listeners can read it the same
                // way as in a GCM_KEY_EVENT_GAME_UPDATED push.
                mInviteExtras.putString("GCM_KEY_DATA_GAME_ID", gameId);
                GameAcceptTask task = new GameAcceptTask(this);
                task.execute(gameId);
            }
        }
        // Dismiss the invite notification
        NotificationHelper.cancelNotification(context, 2);
    }

    @Override
    public final void onTaskComplete(Class taskClass) {
        if (taskClass == GameAcceptTask.class) {
            if (mInviteExtras != null) {
                ApiManager.getInstance().notifyListeners("GCM_KEY_EVENT_GAME_UPDATED", mInviteExtras);
            }
        }
    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode error) {
        // Errors also notify listeners, so views refresh whether or not the accept succeeded.
        if (taskClass == GameAcceptTask.class) {
            if (mInviteExtras != null) {
                ApiManager.getInstance().notifyListeners("GCM_KEY_EVENT_GAME_UPDATED", mInviteExtras);
            }
        }
    }

}
