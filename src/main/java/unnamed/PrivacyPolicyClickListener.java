/*
 * Logs a click on the privacy policy preference and leaves the click unconsumed. The preference's
 * own handling, such as an attached intent, still runs.
 */
package unnamed;

import android.support.v7.preference.Preference;

final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Click privacy policy
        EventTracker.sendEvent(Screen.SETTINGS, EventType.PRIVACY_POLICY_CLICK);
        return false;
    }
}
