/*
 * Callbacks for edits to a game's settings: name, mode, players and claim time.
 */
package unnamed;

import java.util.List;

public interface GameUpdateListener {

    void onClaimableMinutesChanged(int minutes);

    void onGameModeChanged(GameMode gameMode);

    void onNameChanged(String newName);

    void onPlayersChanged(List<String> playerIds);

    void onClaimableEnabledChanged(boolean enabled);
}
