/*
 * getCount adds the user row to one row per NavigationItem, getItemViewType gives position 0 type
 * 0 and every other position type 1, and getView builds or reuses the holder for that type. The
 * user row reads the current user from the AppSession instance on each bind, and each menu row
 * looks up its NavigationItem by position and gets a click listener.
 */
package se.selrorix.threewordstory.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

import unnamed.AppSession;
import unnamed.LobbySettingsClickListener;
import unnamed.LobbyInviteClickListener;
import unnamed.LobbyFriendsClickListener;
import unnamed.NavigationItem;

/**
 * Lobby drawer: row 0 shows the signed-in user, and each following row shows one NavigationItem.
 */
public final class LobbyDrawerAdapter extends BaseAdapter {
    private Activity activity;

    private LayoutInflater inflater;

    /**
     * Static accessor so other classes can read the activity of a given adapter.
     */
    public static Activity getActivity(LobbyDrawerAdapter adapter) {
        return adapter.activity;
    }

    public LobbyDrawerAdapter(Activity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }


    @Override
    public final int getCount() {
        // For example, 3 navigation items give 4 rows.
        return NavigationItem.values().length + 1;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        if(type == 0) {
            LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_menu_user, parent, false);
                holder = new LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (LobbyDrawerAdapter$LobbyDrawerPlayerViewHolder) convertView.getTag();
            }

            // Read on every bind, so the row shows whoever is signed in when it is drawn; with no
            // user the row keeps the text it had.
            TWSUser user = AppSession.getInstance().getCurrentUser();

            if (holder != null && user != null) {
                holder.displayName.setText(user.getDisplayName());
                // The initials are the first two characters of the display name, or all of a
                // shorter one. For example, "Abc" shows "Ab".
                holder.playerInitials.setText(user.getDisplayName().substring(0, Math.min(2, user.getDisplayName().length())));
            }

        } else if(type == 1) {
            LobbyDrawerAdapter$LobbyMenuItemViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_menu, parent, false);
                holder = new LobbyDrawerAdapter$LobbyMenuItemViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (LobbyDrawerAdapter$LobbyMenuItemViewHolder) convertView.getTag();
            }

            if (holder != null) {
                // The position goes straight to fromId, so navigation rows are looked up by
                // positions starting at 1; a null result leaves the row as it was.
                NavigationItem menuItem = NavigationItem.fromId(position);

                if (menuItem != null) {
                    holder.menuIcon.setImageResource(menuItem.iconResId);
                    holder.menuItemText.setText(menuItem.titleResId);

                    // A new listener replaces the old one on every bind, so a reused row doesn't
                    // keep the action of the item it showed before.
                    switch (menuItem) {
                        case SETTINGS: {
                            convertView.setOnClickListener(new LobbySettingsClickListener(this, menuItem));
                            break;
                        }
                        case INVITE_FRIEND: {
                            convertView.setOnClickListener(new LobbyInviteClickListener(this, menuItem));
                            break;
                        }
                        case MY_FRIENDS: {
                            convertView.setOnClickListener(new LobbyFriendsClickListener(this, menuItem));
                            break;
                        }
                    }
                }
            }
        }

        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two values getItemViewType returns, so each reused view comes back with the
        // holder type getView expects.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        int type = 1;

        if(position == 0)
            type = 0;

        return type;
    }
}
