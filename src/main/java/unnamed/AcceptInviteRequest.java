package unnamed;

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
        this.gameKey = ddq.a(gameKey, "Required parameter gameKey must be specified.");
    }

    @Override
    public final czs a(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final czx b(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final GameplayRequest setBaseParam(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final ddd set(String name, Object value) {
        return setParam(name, value);
    }

    @ddi
    private String gameKey;

    /**
     * Must call super.setBaseParam: the setBaseParam override above routes back here, so an
     * unqualified call would recurse without end.
     */
    private AcceptInviteRequest setParam(String name, Object value) {
        return (AcceptInviteRequest) super.setBaseParam(name, value);
    }

}
