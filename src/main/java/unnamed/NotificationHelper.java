package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Helper class for showing and canceling "your turn" notifications.
 * 
 */
public final class NotificationHelper {

	/**
	 * Posts a fixed-id notification that opens the splash screen carrying the game id; a free-for-all
	 * move and a your-turn message use different strings but the same id.
	 */
	public static void showYourTurnNotification(final Context context,
												final String gameId,
												final String gameName,
												final String lastPlayerName,
												boolean isFreeForAll) {
		String title;
		String description;

		if (isFreeForAll) {
			title = context.getString(R.string.notification_new_invite_title);
			description = context.getString(R.string.notification_new_invite_description, lastPlayerName, gameName);
		} else {
			title = context.getString(R.string.notification_your_turn_title);
			description = context.getString(R.string.notification_your_turn_description, lastPlayerName, gameName);
		}

        // Only the strings differ between the two cases, so both kinds of notification are built
        // the same way.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
				.setAutoCancel(true);

        Intent gameActivityIntent = new Intent(context, SplashScreenActivity.class);
        gameActivityIntent.putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "INTENT_EXTRA_NOTIFICATION_YOUR_TURN");
        gameActivityIntent.putExtra("INTENT_EXTRA_GAME_ID", gameId);

        notificationBuilder.setContentIntent(buildPendingIntent(context, gameActivityIntent, SplashScreenActivity.class));
		
		// Sound is added after build() because the flag is set on the built Notification, not on
		// the builder.
		Notification notification = notificationBuilder.build();
		applySoundPreference(context, notification);

		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
	}
	
	public static void cancelNotification(final Context context, int notificationId) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
	}

    /**
     * Builds the activity back stack for a notification tap and wraps it in one PendingIntent.
     */
    public static PendingIntent buildPendingIntent(
            final Context applicationContext,
            final Intent gameActivityIntent,
            final Class<?> parentActivity) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(applicationContext);
        stackBuilder.addParentStack(parentActivity);
        stackBuilder.addNextIntent(gameActivityIntent);

        // The root intent gets the task flags, so the tap starts a fresh task above home. The
        // request code follows the extras, so a later notification does not overwrite this one's.
        return stackBuilder.getPendingIntent(gameActivityIntent.toUri(0).hashCode(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Sound is off unless the user turned the preference on, since the default is false.
     */
    public static void applySoundPreference(final Context context, final Notification notification) {
        boolean playSound =
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean(context.getString(R.string.settings_enable_sound_fname), false);

        if (playSound) {
            // OR-ing adds sound and keeps any defaults already set.
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
    }

}
