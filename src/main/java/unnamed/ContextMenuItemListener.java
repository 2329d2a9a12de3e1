/*
 * Toggles a player's friendship from a context menu. It changes the session's friend list, saves
 * it, and posts FriendsChangedEvent so that started screens listening on the EventBus rebind their
 * rows.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The player context menu's item: befriends or unfriends the player, as the menu showed.
 */
public final class ContextMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final Activity activity;
    /**
     * This is the state when the menu was built. The click does not check the list again.
     */
    final boolean isFriend;
    final String name;

    public ContextMenuItemListener(Activity activity, boolean isFriend, String name) {
        this.activity = activity;
        this.isFriend = isFriend;
        this.name = name;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AppSession session = AppSession.getInstance();
        if (isFriend) {
            session.getFriends().remove(new StringKey(name));
        } else {
            session.getFriends().add(new StringKey(name));
        }
        session.saveFriends();
        EventBus.getDefault().post(new FriendsChangedEvent());
        // Returning true marks the click as handled.
        return true;
    }
}
