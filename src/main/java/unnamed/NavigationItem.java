/*
 * Navigation drawer entries with a numeric id, a title string and an icon; fromId gives null for
 * ids other than 1 to 3.
 */
package unnamed;

public enum NavigationItem {
	MY_FRIENDS(1, R.string.drawer_my_opponents, R.drawable.ic_github_circle),
	INVITE_FRIEND(2, R.string.menu_item_invite_friend, R.drawable.ic_group_add),
	SETTINGS(3, R.string.menu_item_settings, R.drawable.ic_settings);

	/**
	 * Must stay unique; fromId returns the first entry in declaration order whose id matches.
	 */
	private final int id;
	public final int titleResId;
	public final int iconResId;

    NavigationItem(int id, int titleResId, int iconResId) {
		this.id = id;
		this.titleResId = titleResId;
		this.iconResId = iconResId;
	}

    public static NavigationItem fromId(int id) {
        for (NavigationItem item : values()) {
			if (item.id == id) {
				return item;
			}
		}
		return null;
	}
}
