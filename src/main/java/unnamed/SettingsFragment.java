package unnamed;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.widget.Toast;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

/**
 * Settings screen; it also receives the callbacks of the tasks that
 * ResetNotificationsClickListener starts.
 */
public final class SettingsFragment extends abt implements ApiTaskListener {

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Requires super.a to have set this.a first; the message says this must run after
        // super.onCreate.
        if (this.a == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        PreferenceScreen preferenceScreen = this.a.a(d, this.a.b);
        ace prefManager = this.a;
        // A reference comparison, so passing the screen that is already set changes nothing and
        // posts nothing.
        boolean screenNew = preferenceScreen != prefManager.b;
        if (screenNew) {
            prefManager.b = preferenceScreen;
        }
        if ((screenNew && preferenceScreen != null)) {
            this.b = true;
            // The hasMessages check keeps at most one message 1 queued, even if this runs
            // repeatedly.
            if (this.c && !e.hasMessages(1)) {
                e.obtainMessage(1).sendToTarget();
            }
        }
        // Trigger screen view in fragment and setup preferences
        EventTracker.getInstance().sendScreenView(getClass().getSimpleName());

        // Each lookup may return null when the key is not on the loaded screen; that preference
        // then gets no listener.
        Preference versionPreference = this.a.b.b(a(R.string.settings_version_fname));
        if (versionPreference != null) {
            // With no version name, the "unknown" string is shown instead.
            String versionName = KeyboardUtils.getVersionName(f());
            if (versionName != null) {
                versionPreference.a(versionName);
            } else {
                versionPreference.a(a(R.string.unknown));
            }
            versionPreference.n = new VersionClickListener(this);
        }

        Preference resetNotifsPreference = this.a.b.b(a(R.string.settings_reset_notifications_fname));
        if (resetNotifsPreference != null) {
            resetNotifsPreference.n = new ResetNotificationsClickListener(this);
        }

        Preference soundPreference = this.a.b.b(a(R.string.settings_enable_sound_fname));
        if (soundPreference != null) {
            soundPreference.m = new SoundChangeListener(this);
        }

        Preference gplusPreference = this.a.b.b(a(R.string.settings_google_play_services_fname));
        if (gplusPreference != null) {
            gplusPreference.n = new GooglePlayClickListener(this);
        }

        Preference privacyPreference = this.a.b.b(a(R.string.settings_privacy_policy_fname));
        if (privacyPreference != null) {
            privacyPreference.n = new PrivacyPolicyClickListener(this);
        }

        Preference licencesPreference = this.a.b.b(a(R.string.settings_licences_fname));
        if (licencesPreference != null) {
            licencesPreference.n = new LicencesClickListener(this);
        }
    }

    @Override
    public final void onTaskComplete(Class task) {
        // A finished registration goes on to a key update and keeps loading on. If the key is
        // still null, loading is cleared with no toast. Other task classes return without touching
        // loading.
        if (task.equals(GcmKeyUpdateTask.class)) {
            Toast.makeText(f(), "Successfully reset notifications.", Toast.LENGTH_SHORT).show();
        } else if (task.equals(GcmRegistrationTask.class)) {
            String gcmKey = AppSession.getInstance().getGcmKey();
            if (gcmKey != null) {
                new GcmKeyUpdateTask(SettingsFragment.this).execute(gcmKey);
                return;
            }
        } else {
            return;
        }
        ((BaseActivity) f()).setLoading(false);
    }

    @Override
    public final void onTaskError(Class task, ErrorCode errorCode) {
        // Both tasks show the same failure toast. Errors from any other task class leave the
        // loading state unchanged.
        if (task.equals(GcmKeyUpdateTask.class)) {
            Toast.makeText(f(), "Failed to reset notifications.", Toast.LENGTH_SHORT).show();
            ((BaseActivity) f()).setLoading(false);
        } else if (task.equals(GcmRegistrationTask.class)) {
            Toast.makeText(f(), "Failed to reset notifications.", Toast.LENGTH_SHORT).show();
            ((BaseActivity) f()).setLoading(false);
        }
    }
}
