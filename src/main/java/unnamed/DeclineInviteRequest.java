package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Decline an invitation for a game.
 */
public final class DeclineInviteRequest extends GameplayRequest<Void> {

    /**
     * @param gameKey
     */
    protected DeclineInviteRequest(GameplayClient client, String gameKey) {
        // Response class is Void, so nothing is parsed on success, unlike AcceptInviteRequest.
        // POST without body; gameKey fills the path.
        super(client, "POST", REST_PATH, null, Void.class);
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "declineInvite/{gameKey}";
    @Key
    private String gameKey;

    @Override
    public final DeclineInviteRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Must use super.set; the override above sends calls here, so going through it again
     * would recurse.
     */
    private DeclineInviteRequest setParam(String name, Object value) {
        return (DeclineInviteRequest) super.set(name, value);
    }
}
