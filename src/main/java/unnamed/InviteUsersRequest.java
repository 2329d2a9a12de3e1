package unnamed;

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
        this.gameKey = ddq.a(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "inviteUsers/{gameKey}";
    @ddi
    private List<String> usersToInvite;
    @ddi
    private String gameKey;

    @Override
    public final czs a(String name, Object value) {
        return this.setParam(name, value);
    }

    @Override
    public final czx b(String name, Object value) {
        return this.setParam(name, value);
    }

    @Override
    public final GameplayRequest setBaseParam(String name, Object value) {
        return this.setParam(name, value);
    }

    @Override
    public final ddd set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Public so callers can set named parameters directly and keep this type. super.setBaseParam
     * avoids recursing through the override above.
     */
    public final InviteUsersRequest setParam(String name, Object value) {
        return (InviteUsersRequest) super.setBaseParam(name, value);
    }
}
