/*
 * Holds one lazily created Google Analytics tracker for the app, with the analytics logger set to
 * warnings only and advertising id collection on. sendScreenView sets the tracker's screen name
 * and sends a screen view hit, and later hits from the same tracker also carry that name. The
 * static helpers chain down to sendEventWithValue: sendEvent passes a null label and
 * sendEventWithLabel a value of 0. Each event uses the screen's toString as category and the event
 * type's toString as action, so Screen.LOBBY gives the category "LOBBY".
 */
package unnamed;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import se.selrorix.threewordstory.android.ThreeWordStoryApplication;

public class EventTracker {
    private static EventTracker instance;
    private static final String TAG = EventTracker.class.getSimpleName();

    private Tracker tracker;

    private EventTracker() {
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(ThreeWordStoryApplication.getAppContext());
        googleAnalytics.getLogger().setLogLevel(Logger.LogLevel.WARNING);
        tracker = googleAnalytics.newTracker("YOUR_TRACKING_ID");
        tracker.enableAdvertisingIdCollection(true);
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public final void sendScreenView(String screen) {
        tracker.setScreenName(screen);
        HitBuilders.ScreenViewBuilder hitBuilder = new HitBuilders.ScreenViewBuilder();
        tracker.send(hitBuilder.build());
    }

    /**
     * value is unboxed for setValue, so it must not be null. label may be null.
     */
    public static void sendEventWithValue(Screen screen, EventType event, String label, Long value) {
        // Building the instance on first use creates the tracker, so the static helpers need no
        // separate setup.
        EventTracker instance = EventTracker.getInstance();
        String eventCategory = screen.toString();
        String eventAction = event.toString();

        Tracker tracker = instance.tracker;
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(eventCategory);
        builder.setAction(eventAction);
        builder.setLabel(label);
        builder.setValue(value);
        tracker.send(builder.build());

        new StringBuilder().append("Event sent: ").append(eventCategory).append(", ").append(eventAction).append(", ").append(label).append(", ").append(value);
    }

    public static void sendEventWithLabel(Screen screen, EventType event, String label) {
        // Passing 0L keeps setValue from unboxing a null value.
        sendEventWithValue(screen, event, label, 0L);
    }

    public static void sendEvent(Screen screen, EventType event) {
        sendEventWithLabel(screen, event, null);
    }
}
