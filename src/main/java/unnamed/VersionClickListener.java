/*
 * Logs a click on the version preference and leaves the click unconsumed. The preference's own
 * handling, such as an attached intent, still runs.
 */
package unnamed;

import android.support.v7.preference.Preference;

final class VersionClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    VersionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Click version
        EventTracker.sendEvent(Screen.SETTINGS, EventType.VERSION_CLICK);
        return false;
    }
}
