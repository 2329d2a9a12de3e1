/*
 * Sixteen player colors with indexes 0 to 15, each tied to a color resource. forGame offsets a
 * player's order position by the digit five characters from the end of the game id, so players in
 * different games get different colors. Example: for id "g123456" that character is '2', and order
 * index 15 gives (2 + 15) % 16 = 1, which is GREEN.
 */
package unnamed;

public enum PlayerColor {
	RED(0, R.color.player_red),
	GREEN(1, R.color.player_green),
	DARK_PURPLE(2, R.color.player_dark_purple),
	CYAN(3, R.color.player_cyan),
	YELLOW(4, R.color.player_yellow),
	INDIGO(5, R.color.player_indigo),
	PINK(6, R.color.player_pink),
	ORANGE(7, R.color.player_orange),
	LIGHT_BLUE(8, R.color.player_light_blue),
	PURPLE(9, R.color.player_purple),
	TEAL(10, R.color.player_teal),
	AMBER(11, R.color.player_amber),
	BLUE(12, R.color.player_blue),
	LIGHT_GREEN(13, R.color.player_light_green),
	DEEP_ORANGE(14, R.color.player_deep_orange),
	LIME(15, R.color.player_lime);

    public final int colorResource;

	PlayerColor(int index, int colorResId) {
		this.index = index;
		this.colorResource = colorResId;
	}

    /**
     * Indexes must cover 0 to 15 without gaps, so that every remainder of the modulo in forGame
     * finds a color.
     */
    private final int index;

    private static PlayerColor fromIndex(int index) {
        for (PlayerColor color : values()) {
            if (color.index == index) {
                return color;
            }
        }
        return null;
    }

    // Offsets the player's position by a digit taken from the game id
    public static PlayerColor forGame(Game game, int orderIndex) {
        // Stays 0 when the game is null, the order index is negative, or the character is not a
        // digit.
        int num = 0;
        if (game != null && orderIndex >= 0) {
            try {
                // game.id must be non-null and at least five characters long, since a
                // StringIndexOutOfBoundsException is not caught here.
                num = Integer.parseInt("" + game.id.charAt(game.id.length() - 5));
            } catch (NumberFormatException e) {
                PlayerColor.class.getSimpleName();
            }
        }
        // A negative order index leaves num at 0, and -1 % 16 is -1, so fromIndex returns null.
        return fromIndex((num + orderIndex) % values().length);
    }
}
