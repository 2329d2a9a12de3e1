/*
 * Logs the sound toggle with an ON or OFF label and accepts the change.
 */
package unnamed;

import android.support.v7.preference.Preference;

final class SoundChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    SoundChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Change enable sound
        EventTracker.sendEventWithLabel(Screen.SETTINGS, EventType.ENABLE_SOUND_CLICK, ((boolean) newValue ? "ON" : "OFF"));
        // Returning true lets the preference store newValue. The cast above expects newValue to be
        // a Boolean.
        return true;
    }
}
