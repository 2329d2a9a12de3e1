/*
 * Keeps the application context in a static field for code that has no Context, starts Crashlytics
 * crash reporting through Fabric, and loads preference defaults when the process starts.
 */
package se.selrorix.threewordstory.android;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import io.fabric.sdk.android.Fabric;

public class ThreeWordStoryApplication extends Application {
    private static Context appContext;
    
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		Fabric.with(getApplicationContext(), new Crashlytics());
        // With readAgain false, the XML defaults are applied only once, so later launches keep the
        // values already stored.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
