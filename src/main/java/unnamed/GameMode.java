/*
 * Decides whether a mode name is supported: only the exact constant names ROUND_ROBIN and
 * FREE_FOR_ALL pass, while null, unknown names and KEYWORD give false.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public enum GameMode {
    ROUND_ROBIN,
    FREE_FOR_ALL,
    KEYWORD;

    public static boolean isSupported(String mode) {
        if(mode == null) {
            return false;
        }
        GameMode gameMode;
        try {
            // valueOf matches names exactly, so "round_robin" throws here and yields false.
            gameMode = GameMode.valueOf(mode);
        } catch (IllegalArgumentException e) {
            // Unknown mode names are not supported
            return false;
        }
        if(gameMode == null) {
            return false;
        }
        Set<GameMode> supportedModes = EnumSet.of(ROUND_ROBIN, FREE_FOR_ALL);
        return gameMode != null && supportedModes.contains(gameMode);
    }
}
