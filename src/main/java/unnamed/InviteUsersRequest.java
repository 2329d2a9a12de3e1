package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.util.List;

/**
 * Invite users to a game.
 */
public final class InviteUsersRequest extends GameplayRequest<Game> {

    /**
     * @param gameKey
     */
    protected InviteUsersRequest(GameplayClient client, String gameKey) {
        // Only gameKey is required up front. usersToInvite starts null and is not part of the
        // path; gameKey fills {gameKey}.
        super(client, "POST", REST_PATH, null, Game.class);
        this.gameKey = Preconditions.checkNotNull(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "inviteUsers/{gameKey}";
    @Key
    private List<String> usersToInvite;
    @Key
    private String gameKey;

    @Override
    public final InviteUsersRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Public so callers can set named parameters directly and keep this type. super.set
     * avoids recursing through the override above.
     */
    public final InviteUsersRequest setParam(String name, Object value) {
        return (InviteUsersRequest) super.set(name, value);
    }
}
