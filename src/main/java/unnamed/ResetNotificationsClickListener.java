package unnamed;

import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

final class ResetNotificationsClickListener implements abr {
    final SettingsFragment fragment;

    ResetNotificationsClickListener(SettingsFragment tempSf) {
        this.fragment = tempSf;
    }

    @Override
    public final boolean a() {
        // With no stored key the device registers first, and onTaskComplete then runs the update.
        // Either way, loading stays on until the fragment's callbacks clear it.
        String gcmKey = AppSession.getInstance().getGcmKey();

        if (gcmKey == null) {
            new GcmRegistrationTask(fragment, fragment.f()).execute();
        } else {
            new GcmKeyUpdateTask(fragment).execute(gcmKey);
        }

        ((BaseActivity) fragment.f()).setLoading(true);

        // Click reset notifications
        EventTracker.sendEvent(Screen.SETTINGS, EventType.RESET_NOTIFICATIONS_CLICK);
        return true;
    }
}
