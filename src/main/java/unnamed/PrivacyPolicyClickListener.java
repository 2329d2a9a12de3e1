package unnamed;

final class PrivacyPolicyClickListener implements abr {
    final SettingsFragment fragment;

    PrivacyPolicyClickListener(SettingsFragment tempSf) {
        this.fragment = tempSf;
    }

    @Override
    public final boolean a() {
        // Click privacy policy
        EventTracker.sendEvent(Screen.SETTINGS, EventType.PRIVACY_POLICY_CLICK);
        // Only logs the click and returns false, like the other link listeners.
        return false;
    }
}
