package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Accept an invitation for a game.
 */
public final class AcceptInviteRequest extends GameplayRequest<Game> {

    private static final String REST_PATH = "acceptInvite/{gameKey}";

    /**
     * @param gameKey
     */
    protected AcceptInviteRequest(GameplayClient client, String gameKey) {
        // POST with no body. gameKey is the only input and fills the {gameKey} placeholder in
        // REST_PATH; the reply is parsed as Game.
        super(client, "POST", REST_PATH, null, Game.class);
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    @Override
    public final AcceptInviteRequest set(String name, Object value) {
        return setParam(name, value);
    }

    @Key
    private String gameKey;

    /**
     * Must call super.set: the set override above routes back here, so an
     * unqualified call would recurse without end.
     */
    private AcceptInviteRequest setParam(String name, Object value) {
        return (AcceptInviteRequest) super.set(name, value);
    }

}
