package unnamed;

/**
 * Menu entries with a numeric id, a title string and an icon; fromId maps an id back, so 3 gives
 * LEAVE and 4 gives null.
 */
public enum GameMenuItem {
	INVITE(1, R.string.multiplayer_invite, R.drawable.ic_person_add),
	INVITE_FRIENDS(2, R.string.multiplayer_invite_friends_title, R.drawable.ic_group_add),
	LEAVE(3, R.string.leave, R.drawable.ic_exit);

	/**
	 * Must stay unique, since fromId returns the first match in declaration order.
	 */
	private final int id;
	public final int titleResId;
	public final int iconResId;

    GameMenuItem(int id, int titleResId, int iconResId) {
        this.id = id;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public static GameMenuItem fromId(int id) {
        for (GameMenuItem item : values()) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }
}
