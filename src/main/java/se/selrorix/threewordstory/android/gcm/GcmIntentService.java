/*
 * Receives cloud messages handed over by GcmBroadcastReceiver and turns each plain message into an
 * app reaction. onHandleIntent reads the message type, handleMessage keeps only regular messages
 * and takes the event name from GCM_KEY_EVENT, and handleGcmEvent first offers the event to
 * ApiManager listeners. Only when no listener handles it does the switch pick one of the gcmEvent
 * methods. Those methods record the game id in the shared AppSession set of updated game keys,
 * post a system notification, or both. completeWakefulIntent is reached for every intent,
 * including empty ones, ending the wakeful handoff from the receiver.
 */
package se.selrorix.threewordstory.android.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.broadcastreceivers.AcceptInviteBroadcastReceiver;
import se.selrorix.threewordstory.android.broadcastreceivers.DeclineInviteBroadcastReceiver;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

import unnamed.AppSession;
import unnamed.ApiManager;
import unnamed.NotificationHelper;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        // IntentService uses this name for its worker thread, and onHandleIntent runs there one
        // intent at a time.
        super(GcmIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

        Bundle extras = intent.getExtras();
        // Missing or empty extras skip handling entirely but still fall through to
        // completeWakefulIntent below.
        if(extras != null && !extras.isEmpty()) {
            String messageType = gcm.getMessageType(intent);
            handleMessage(extras, messageType);
        }

        // Signal that handling of the received intent is complete
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Only messages of type MESSAGE_TYPE_MESSAGE are handled, and every other message type is dropped.
     */
    private void handleMessage(Bundle data, String messageType) {
        if(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            // getString gives null when the message has no event key, and handleGcmEvent then does
            // nothing.
            String eventType = data.getString("GCM_KEY_EVENT");
            handleGcmEvent(eventType, data);
        }
    }

    private void handleGcmEvent(String eventType, Bundle data) {
        if(eventType != null) {
            // notifyListeners reports whether some registered listener consumed the event; if one
            // did, no notification or session update happens here.
            boolean isHandled = ApiManager.getInstance().notifyListeners(eventType, data);

            if(!isHandled) {
                // Event names not listed fall out of the switch and are dropped silently.
                switch (eventType) {
                    case "GCM_KEY_EVENT_YOUR_TURN":
                        gcmEventYourTurn(data);
                        break;
                    case "GCM_KEY_EVENT_YOUR_TURN_FFA":
                        gcmEventYourTurnFfa(data);
                        break;
                    case "GCM_KEY_EVENT_YOUR_TURN_FIRST_MOVE":
                        gcmEventYourTurnFirstMove(data);
                        break;
                    case "GCM_KEY_EVENT_INVITE":
                        gcmEventInvite(data);
                        break;
                    case "GCM_KEY_EVENT_GAME_UPDATED":
                        gcmEventGameUpdated(data);
                        break;
                    case "GCM_KEY_EVENT_FRIEND_JOINED":
                        gcmEventFriendJoined(data);
                        break;
                    case "GCM_KEY_EVENT_NEW_DEVICE":
                        gcmEventNewDevice(data);
                        break;
                    case "GCM_KEY_EVENT_CUSTOM":
                        gcmEventCustom(data);
                        break;
                }
            }
        }
    }

    private void gcmEventYourTurn(Bundle data) {
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        String gameTitle = data.getString("GCM_KEY_DATA_GAME_TITLE");
        String lastPlayer = data.getString("GCM_KEY_DATA_LAST_PLAYER");
        // Records the game as changed in the shared session set, as is, even when the message
        // carried no game id.
        AppSession.getInstance().getUpdatedGameKeys().add(gameId);
        // The false flag marks the regular variant; gcmEventYourTurnFfa passes true, and
        // NotificationHelper builds and posts both.
        NotificationHelper.showYourTurnNotification(getApplicationContext(), gameId, gameTitle, lastPlayer, false);
    }

    private void gcmEventYourTurnFfa(Bundle data) {
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        String gameTitle = data.getString("GCM_KEY_DATA_GAME_TITLE");
        String lastPlayer = data.getString("GCM_KEY_DATA_LAST_PLAYER");
        AppSession.getInstance().getUpdatedGameKeys().add(gameId);
        NotificationHelper.showYourTurnNotification(getApplicationContext(), gameId, gameTitle, lastPlayer, true);
    }

    private void gcmEventYourTurnFirstMove(Bundle data) {
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        String gameTitle = data.getString("GCM_KEY_DATA_GAME_TITLE");
        String lastPlayer = data.getString("GCM_KEY_DATA_LAST_PLAYER");
        AppSession.getInstance().getUpdatedGameKeys().add(gameId);
        Context ctx = getApplicationContext();
        String title = ctx.getString(R.string.notification_your_turn_first_move_title);
        // Built by concatenation rather than a format string: with player P, resource text M and
        // title T the text is P M "T". A missing player becomes the text null.
        String message = lastPlayer + ' ' + ctx.getString(R.string.notification_your_turn_first_move_message) + " \"" + gameTitle + "\".";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        Intent intent = new Intent(ctx, SplashScreenActivity.class);
        // Uses the same your-turn type as the other turn events, plus the game id, so the splash
        // screen gets the game to open.
        intent.putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "INTENT_EXTRA_NOTIFICATION_YOUR_TURN");
        intent.putExtra("INTENT_EXTRA_GAME_ID", gameId);
        PendingIntent pendingIntent = NotificationHelper.buildPendingIntent(ctx, intent, SplashScreenActivity.class);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        NotificationHelper.applySoundPreference(ctx, notification);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        // Id 1 is fixed, so a newer first-move notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, notification);
    }

    private void gcmEventInvite(Bundle data) {
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        String gameTitle = data.getString("GCM_KEY_DATA_GAME_TITLE");
        String inviter = data.getString("GCM_KEY_DATA_INVITER");
        AppSession.getInstance().getUpdatedGameKeys().add(gameId);
        Context ctx = getApplicationContext();
        String title = ctx.getString(R.string.notification_invite_title);
        // The resource is a format string filled with the inviter and the game title, in that
        // order.
        String message = ctx.getString(R.string.notification_invite_message, inviter, gameTitle);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        Intent intent = new Intent(ctx, SplashScreenActivity.class);
        // Tapping the body only carries the invite type; the game id travels on the Accept and
        // Decline action intents below.
        intent.putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "INTENT_EXTRA_NOTIFICATION_INVITE");
        PendingIntent pendingIntent = NotificationHelper.buildPendingIntent(ctx, intent, SplashScreenActivity.class);
        builder.setContentIntent(pendingIntent);

        // The action string plus setClass makes this an explicit broadcast to
        // AcceptInviteBroadcastReceiver, which reads INTENT_EXTRA_GAME_ID.
        Intent acceptIntent = new Intent("se.selrorix.threewordstory.android.broadcast.actions.INTENT_EXTRA_NOTIFICATION_INVITE_ACCEPT");
        acceptIntent.setClass(ctx, AcceptInviteBroadcastReceiver.class);
        acceptIntent.putExtra("INTENT_EXTRA_GAME_ID", gameId);
        // Fixed distinct request codes keep the accept and decline PendingIntents apart.
        // FLAG_CANCEL_CURRENT replaces any earlier one, so the buttons always carry the newest
        // game id.
        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(ctx, 1231231, acceptIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.addAction(R.drawable.ic_action_accept, ctx.getString(R.string.notification_invite_accept), acceptPendingIntent);

        Intent declineIntent = new Intent("se.selrorix.threewordstory.android.broadcast.actions.INTENT_EXTRA_NOTIFICATION_INVITE_DECLINE");
        declineIntent.setClass(ctx, DeclineInviteBroadcastReceiver.class);
        declineIntent.putExtra("INTENT_EXTRA_GAME_ID", gameId);
        PendingIntent declinePendingIntent = PendingIntent.getBroadcast(ctx, 1231232, declineIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.addAction(R.drawable.ic_action_decline, ctx.getString(R.string.notification_invite_decline), declinePendingIntent);

        Notification notification = builder.build();
        NotificationHelper.applySoundPreference(ctx, notification);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        // Id 2 is the one both invite receivers cancel, which removes this notification once
        // either button is pressed.
        notificationManager.notify(2, notification);
    }

    private void gcmEventGameUpdated(Bundle data) {
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        // A plain game update only marks the game as changed; no notification is shown.
        AppSession.getInstance().getUpdatedGameKeys().add(gameId);
    }

    private void gcmEventFriendJoined(Bundle data) {
        String displayname = data.getString("GCM_KEY_DATA_FRIEND_DISPLAYNAME");
        Context ctx = getApplicationContext();
        String title = ctx.getString(R.string.notification_friend_joined_title, displayname);
        String message = ctx.getString(R.string.notification_friend_joined_message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        Intent intent = new Intent(ctx, SplashScreenActivity.class);
        PendingIntent pendingIntent = NotificationHelper.buildPendingIntent(ctx, intent, SplashScreenActivity.class);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        NotificationHelper.applySoundPreference(ctx, notification);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        // Shares id 3 with the new-device notification, so whichever is posted last replaces the
        // other.
        notificationManager.notify(3, notification);
    }

    private void gcmEventNewDevice(Bundle data) {
        Context ctx = getApplicationContext();
        String title = ctx.getString(R.string.notification_new_device_title);
        String message = ctx.getString(R.string.notification_new_device_message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        Intent intent = new Intent(ctx, SplashScreenActivity.class);
        PendingIntent pendingIntent = NotificationHelper.buildPendingIntent(ctx, intent, SplashScreenActivity.class);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        NotificationHelper.applySoundPreference(ctx, notification);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        // Same id 3 as the friend-joined notification.
        notificationManager.notify(3, notification);
    }

    private void gcmEventCustom(Bundle data) {
        String title = data.getString("GCM_KEY_EVENT_CUSTOM_TITLE");
        String message = data.getString("GCM_KEY_EVENT_CUSTOM_MESSAGE");
        String url = data.getString("GCM_KEY_EVENT_CUSTOM_URL");
        String gameId = data.getString("GCM_KEY_DATA_GAME_ID");
        Context ctx = getApplicationContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);

        // A non-empty URL makes the notification open it in whatever app handles ACTION_VIEW,
        // instead of the app's own screen.
        if(url != null && !url.isEmpty()) {
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ONE_SHOT lets the PendingIntent fire once; FLAG_UPDATE_CURRENT refreshes extras
            // of a matching existing one.
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, urlIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        else {
            Intent intent = new Intent(ctx, SplashScreenActivity.class);
            // Without a non-empty game id the splash screen is launched with no notification type
            // at all.
            if(gameId != null && !gameId.isEmpty()) {
                intent.putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "INTENT_EXTRA_NOTIFICATION_CUSTOM_GAME");
                intent.putExtra("INTENT_EXTRA_GAME_ID", gameId);
            }
            PendingIntent pendingIntent = NotificationHelper.buildPendingIntent(ctx, intent, SplashScreenActivity.class);
            builder.setContentIntent(pendingIntent);
        }

        Notification notification = builder.build();
        NotificationHelper.applySoundPreference(ctx, notification);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        // Each distinct URL gets its own notification slot via its hash, so repeats of the same
        // URL replace each other. Without a URL the id is 4. An empty URL takes the splash-screen
        // branch above but still gets its id from the hash.
        notificationManager.notify(url != null ? url.hashCode() : 4, notification);
    }

}
