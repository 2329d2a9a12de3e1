/*
 * Hosts SettingsFragment in fragment_container under a titled action bar. It does nothing with
 * task callbacks and returns false for every push event.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.os.Bundle;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

import unnamed.ErrorCode;
import unnamed.SettingsFragment;

public class SettingsContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_container);
        setActionBarTitle(getString(R.string.activity_settings_title));
        // replace removes whatever fragment the container already holds, including one restored
        // from savedInstanceState. Each onCreate therefore ends with a new SettingsFragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
    }

    @Override
    public final void onTaskComplete(Class taskClass) {

    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode errorCode) {

    }

    @Override
    public final boolean onPushEvent(String key, Bundle data) {
        return false;
    }
}
