package unnamed;

final class LicencesClickListener implements abr {
    final SettingsFragment fragment;

    LicencesClickListener(SettingsFragment tempSf) {
        this.fragment = tempSf;
    }

    @Override
    public final boolean a() {
        // Click licences
        EventTracker.sendEvent(Screen.SETTINGS, EventType.LICENCES_CLICK);
        // Only logs the click and returns false, like the other link listeners.
        return false;
    }
}
