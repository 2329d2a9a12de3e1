package unnamed;

final class VersionClickListener implements abr {
    final SettingsFragment fragment;

    VersionClickListener(SettingsFragment tempSf) {
        this.fragment = tempSf;
    }

    @Override
    public final boolean a() {
        // Click version
        EventTracker.sendEvent(Screen.SETTINGS, EventType.VERSION_CLICK);
        // Only logs an event and returns false, whereas the reset-notifications listener returns
        // true.
        return false;
    }
}
