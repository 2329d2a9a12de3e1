/*
 * Logs a click on the licences preference and leaves the click unconsumed. The preference's own
 * handling, such as an attached intent, still runs.
 */
package unnamed;

import android.support.v7.preference.Preference;

final class LicencesClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    LicencesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Click licences
        EventTracker.sendEvent(Screen.SETTINGS, EventType.LICENCES_CLICK);
        return false;
    }
}
