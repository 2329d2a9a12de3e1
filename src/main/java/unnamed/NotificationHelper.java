package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

/**
 * Helper class for showing and canceling "your turn" notifications.
 * 
 */
public final class NotificationHelper {

	/**
	 * Posts a fixed-id notification that opens the splash screen carrying the game id; a new-game
	 * invite and a your-turn message use different strings but the same id.
	 */
	public static void showYourTurnNotification(final Context context,
												final String gameId,
												final String yourTurnPlayerName,
												final String gameName,
												boolean isNewGame) {
		String title;
		String description;

		if (isNewGame) {
			title = context.getString(R.string.notification_new_invite_title);
			description = context.getString(R.string.notification_new_invite_description, gameName, yourTurnPlayerName);
		} else {
			title = context.getString(R.string.notification_your_turn_title);
			description = context.getString(R.string.notification_your_turn_description, gameName, yourTurnPlayerName);
		}

        // Only the strings differ between the two cases, so both kinds of notification are built
        // the same way.
        NotificationBuilder notificationBuilder = new NotificationBuilder(context)
				.applyDefaults()
				.setTitle(title)
				.setText(description)
                .setStyle(new NotificationTextStyle().setText(description))
				.applyFlags();

        Intent gameActivityIntent = new Intent(context, SplashScreenActivity.class);
        gameActivityIntent.putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "INTENT_EXTRA_NOTIFICATION_YOUR_TURN");
        gameActivityIntent.putExtra("INTENT_EXTRA_GAME_ID", gameId);

        notificationBuilder.contentIntent = buildPendingIntent(context, gameActivityIntent, SplashScreenActivity.class);
		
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
        IntentStackBuilder stackBuilder = IntentStackBuilder.create(applicationContext);
        stackBuilder.addParentStack(new ComponentName(stackBuilder.context, parentActivity));
        stackBuilder.addNextIntent(gameActivityIntent);

        // Guards the intents[0] access below against an empty stack.
        if (stackBuilder.intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = stackBuilder.intents.toArray(new Intent[stackBuilder.intents.size()]);
        // Only the root intent gets the task flags, so the tap starts a fresh task above home. It
        // is copied rather than changed in place, so the builder's own list stays as it was.
        intents[0] = new Intent(intents[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return IntentStackBuilder.pendingIntentFactory.createPendingIntent(stackBuilder.context, intents);
    }

    /**
     * Sound is off unless the user turned the preference on, since the default is false.
     */
    public static void applySoundPreference(final Context context, final Notification notification) {
        boolean playSound =
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean(context.getString(R.string.notifications_preference_enable_sound), false);

        if (playSound) {
            // OR-ing adds sound and keeps any defaults already set.
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
    }

}
