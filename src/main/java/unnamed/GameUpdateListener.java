package unnamed;

import java.util.List;

/**
 * Receives one callback for each changed game property.
 */
public interface GameUpdateListener {

    void onPositionChanged(int newPosition);

    void onGameModeChanged(GameMode gameMode);

    void onNameChanged(String newName);

    void onPlayersChanged(List<String> playerIds);

    void onEnabledChanged(boolean isEnabled);
}
