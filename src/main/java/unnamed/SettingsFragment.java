/*
 * Settings screen that loads the preference XML, fills in the version summary and attaches one
 * listener per preference. It is also the task listener for the notification reset that
 * ResetNotificationsClickListener starts. A registration completion chains into a key update, and
 * completion or error of the reset clears the progress that listener showed, with a toast while
 * the screen is attached.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.widget.Toast;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

public final class SettingsFragment extends PreferenceFragmentCompat implements ApiTaskListener {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because PreferenceFragmentCompat calls
        // onCreatePreferences from it. Before the XML is loaded, findPreference below would return
        // null.
        super.onCreate(savedInstanceState);
        // Trigger screen view in fragment and setup preferences
        EventTracker.getInstance().sendScreenView(getClass().getSimpleName());

        Preference versionPreference = findPreference(getString(R.string.settings_version_fname));
        // Each lookup is null-checked, so a key missing from the XML only skips that listener
        // instead of crashing.
        if (versionPreference != null) {
            String versionName = DisplayUtils.getVersionName(getActivity());
            if (versionName != null) {
                versionPreference.setSummary(versionName);
            } else {
                versionPreference.setSummary(getString(R.string.unknown));
            }
            versionPreference.setOnPreferenceClickListener(new VersionClickListener(this));
        }

        Preference resetNotifsPreference = findPreference(getString(R.string.settings_reset_notifications_fname));
        if (resetNotifsPreference != null) {
            resetNotifsPreference.setOnPreferenceClickListener(new ResetNotificationsClickListener(this));
        }

        Preference soundPreference = findPreference(getString(R.string.settings_enable_sound_fname));
        if (soundPreference != null) {
            soundPreference.setOnPreferenceChangeListener(new SoundChangeListener(this));
        }

        Preference gplusPreference = findPreference(getString(R.string.settings_google_play_services_fname));
        if (gplusPreference != null) {
            gplusPreference.setOnPreferenceClickListener(new GooglePlayClickListener(this));
        }

        Preference privacyPreference = findPreference(getString(R.string.settings_privacy_policy_fname));
        if (privacyPreference != null) {
            privacyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        }

        Preference licencesPreference = findPreference(getString(R.string.settings_licences_fname));
        if (licencesPreference != null) {
            licencesPreference.setOnPreferenceClickListener(new LicencesClickListener(this));
        }
    }

    /**
     * Trace: with no cached key, registration finishes with key K, an update for K starts, and
     * this method returns. When that update finishes while attached, the success toast shows and
     * progress clears.
     */
    @Override
    public final void onTaskComplete(Class task) {
        // A finished registration goes on to a key update and keeps loading on. If the key is
        // still null, loading is cleared with no toast. Other task classes, and a key update that
        // ends after the screen has closed, return without touching loading.
        if (task.equals(GcmKeyUpdateTask.class) && isAdded()) {
            // getActivity() supplies the toast's context, and the isAdded check keeps it non-null.
            Toast.makeText(getActivity(), "Successfully reset notifications.", Toast.LENGTH_SHORT).show();
        } else if (task.equals(GcmRegistrationTask.class)) {
            String gcmKey = AppSession.getInstance().getGcmKey();
            if (gcmKey != null) {
                // Hands this fragment to the chained task, as the click listener does for a direct
                // update.
                new GcmKeyUpdateTask(SettingsFragment.this).execute(gcmKey);
                return;
            }
        } else {
            return;
        }
        ((BaseActivity) getActivity()).showProgress(false);
    }

    @Override
    public final void onTaskError(Class task, ErrorCode errorCode) {
        // Both tasks show the same failure toast while the screen is open. Errors from any other
        // task class leave the loading state unchanged.
        if (task.equals(GcmKeyUpdateTask.class) && isAdded()) {
            Toast.makeText(getActivity(), "Failed to reset notifications.", Toast.LENGTH_SHORT).show();
            ((BaseActivity) getActivity()).showProgress(false);
        } else if (task.equals(GcmRegistrationTask.class) && isAdded()) {
            // A failed registration ends the reset here, and no key update is attempted.
            Toast.makeText(getActivity(), "Failed to reset notifications.", Toast.LENGTH_SHORT).show();
            ((BaseActivity) getActivity()).showProgress(false);
        }
    }
}
