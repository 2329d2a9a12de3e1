package unnamed;

import se.selrorix.threewordstory.android.ThreeWordStoryApplication;

public class EventTracker {
    private static EventTracker instance;
    private static final String TAG = EventTracker.class.getSimpleName();

    private bdk tracker;

    private EventTracker() {
        bda googleAnalytics = bda.a(ThreeWordStoryApplication.getAppContext());
        bda.c().a(2);
        tracker = googleAnalytics.b();
        tracker.a = true;
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public final void sendScreenView(String screen) {
        tracker.a("&cd", screen);
        bdh hitBuilder = new bdh();
        tracker.a(hitBuilder.a());
    }

    /**
     * value is unboxed for Long.toString, so it must not be null. label may be null.
     */
    public static void sendEventWithValue(Screen screen, EventType event, String label, Long value) {
        EventTracker instance = EventTracker.getInstance();
        // The category and action are the enum constant names.
        String eventCategory = screen.toString();
        String eventAction = event.toString();

        bdk tracker = instance.tracker;
        bde builder = new bde();
        builder.a("&ec", eventCategory);
        builder.a("&ea", eventAction);
        builder.a("&el", label);
        builder.a("&ev", Long.toString(value));
        tracker.a(builder.a());

        new StringBuilder().append("Event sent: ").append(eventCategory).append(", ").append(eventAction).append(", ").append(label).append(", ").append(value);
    }

    public static void sendEventWithLabel(Screen screen, EventType event, String label) {
        // Sends 0 as the value when none is given.
        sendEventWithValue(screen, event, label, 0L);
    }

    public static void sendEvent(Screen screen, EventType event) {
        // Sends no label.
        sendEventWithLabel(screen, event, null);
    }
}
