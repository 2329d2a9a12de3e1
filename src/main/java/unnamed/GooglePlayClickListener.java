/*
 * Serves two screens. In settings it only logs the preference click. In the lobby it opens the
 * market details page for the app's own package and logs the tap.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.preference.Preference;
import android.view.View;

import se.selrorix.threewordstory.android.adapters.LobbyGamesAdapter;

public final class GooglePlayClickListener implements Preference.OnPreferenceClickListener, View.OnClickListener {
    final SettingsFragment fragment;
    LobbyGamesAdapter adapter;

    GooglePlayClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * onClick reads the activity through this adapter, so only instances built by this constructor
     * can handle view clicks.
     */
    public GooglePlayClickListener(LobbyGamesAdapter adapter) {
        this.fragment = null;
        this.adapter = adapter;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Click Google Play
        EventTracker.sendEvent(Screen.SETTINGS, EventType.GOOGLE_PLAY_CLICK);
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs.
        return false;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = LobbyGamesAdapter.getActivity(adapter);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        EventTracker.sendEvent(Screen.LOBBY, EventType.UNSUPPORTED_GAMES_PLAY_BUTTON_CLICK);
    }
}
