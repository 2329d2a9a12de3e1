package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Claim a move in a game.
 */
public final class ClaimMoveRequest extends GameplayRequest<Game> {

    /**
     * @param gameKey
     */
    protected ClaimMoveRequest(GameplayClient client, String gameKey) {
        // POST with no body; gameKey fills {gameKey} in REST_PATH and the reply is parsed as Game.
        super(client, "POST", REST_PATH, null, Game.class);
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "claimMove/{gameKey}";
    @Key
    private String gameKey;

    @Override
    public final ClaimMoveRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Calls super.set because this class's own set delegates here; calling that
     * one would loop forever.
     */
    private ClaimMoveRequest setParam(String name, Object value) {
        return (ClaimMoveRequest) super.set(name, value);
    }
}
