/*
 * Checks that the started application hands itself out as the app context and has stored its
 * preference defaults, with sound off.
 */
package se.selrorix.threewordstory.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreeWordStoryApplicationTest {
    @Test
    public void startingSetsContextAndPreferenceDefaults() {
        Context context = ThreeWordStoryApplication.getAppContext();
        // assertSame demands the very application instance Robolectric created, not just an equal
        // context.
        assertSame(RuntimeEnvironment.getApplication(), context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sound = context.getString(R.string.settings_enable_sound_fname);
        // Without the key, getBoolean below would return its default true and fail too; this check
        // gives the missing-key case its own failure.
        assertTrue(preferences.contains(sound));
        assertFalse(preferences.getBoolean(sound, true));
    }
}
