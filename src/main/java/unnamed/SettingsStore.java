/*
 * Lazily created singleton wrapping the app's private "ThreeWordStory" shared preferences for
 * string reads and for string or int writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import se.selrorix.threewordstory.android.ThreeWordStoryApplication;

/**
 * Simple settings store.
 * 
 */
public final class SettingsStore {
	private static SettingsStore instance;
	
	/**
	 * Opened when the singleton is first built, so the application context must be available by
	 * then.
	 */
	public SharedPreferences preferences = ThreeWordStoryApplication.getAppContext().getSharedPreferences(
			"ThreeWordStory",
			Context.MODE_PRIVATE);

	private SettingsStore() {
	}

	public static SettingsStore getInstance() {
		if (instance == null) {
			instance = new SettingsStore();
		}

		return instance;
	}

	public final String getString(String key) {
		// A missing key returns null.
		return preferences.getString(key, null);
	}

	public final void putString(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);

		// commit stores the change synchronously on the calling thread before returning.
		editor.commit();
	}

	public final void putInt(String key, int value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);

		editor.commit();
	}
}
