/*
 * Builds a POST to leaveGame/{gameKey} for a GameplayClient with a Void response; the required
 * gameKey is held in a @Key field that fills the path template.
 */
package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Leave a game.
 */
public final class LeaveGameRequest extends GameplayRequest<Void> {

    /**
     * @param gameKey
     */
    protected LeaveGameRequest(GameplayClient client, String gameKey) {
        super(client, "POST", REST_PATH, null, Void.class);
        // This null check runs after the super constructor, so a null gameKey fails construction
        // with NullPointerException.
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "leaveGame/{gameKey}";
    @Key
    private String gameKey;

    @Override
    public final LeaveGameRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Calls super.set; this class's set delegates here, so calling it would
     * recurse.
     */
    private LeaveGameRequest setParam(String name, Object value) {
        return (LeaveGameRequest) super.set(name, value);
    }
}
