package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Look up a game by key.
 */
public final class GetGameRequest extends GameplayRequest<Game> {

    /**
     * @param gameKey
     */
    protected GetGameRequest(GameplayClient client, String gameKey) {
        // GET with no body; the key travels only in the path, game/{gameKey}.
        super(client, "GET", REST_PATH, null, Game.class);
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    /**
     * Keep the {gameKey} placeholder identical to the gameKey field name when renaming either.
     */
    private static final String REST_PATH = "game/{gameKey}";
    @Key
    private String gameKey;

    @Override
    public final GetGameRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * super.set avoids looping back through the set override above.
     */
    private GetGameRequest setParam(String name, Object value) {
        return (GetGameRequest) super.set(name, value);
    }

}
