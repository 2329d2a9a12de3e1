package unnamed;

final class GooglePlayClickListener implements abr {
    final SettingsFragment fragment;

    GooglePlayClickListener(SettingsFragment tempSf) {
        this.fragment = tempSf;
    }

    @Override
    public final boolean a() {
        // Click Google Play
        EventTracker.sendEvent(Screen.SETTINGS, EventType.GOOGLE_PLAY_CLICK);
        // Only logs the click and returns false, like the version listener.
        return false;
    }
}
