/*
 * Starts a notification reset from settings. With no cached GCM key it runs registration first;
 * otherwise it runs the key update task with the cached key. It then shows progress and logs the
 * click.
 */
package unnamed;

import android.support.v7.preference.Preference;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

final class ResetNotificationsClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ResetNotificationsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String gcmKey = AppSession.getInstance().getGcmKey();

        if (gcmKey == null) {
            new GcmRegistrationTask(fragment, fragment.getActivity()).execute();
        } else {
            new GcmKeyUpdateTask(fragment).execute(gcmKey);
        }

        ((BaseActivity) fragment.getActivity()).showProgress(true);

        // Click reset notifications
        EventTracker.sendEvent(Screen.SETTINGS, EventType.RESET_NOTIFICATIONS_CLICK);
        // Returning true consumes the click, so no default preference handling follows.
        return true;
    }
}
