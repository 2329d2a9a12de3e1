package unnamed;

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
        this.gameKey = ddq.a(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "claimMove/{gameKey}";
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
     * Calls super.setBaseParam because this class's own setBaseParam delegates here; calling that
     * one would loop forever.
     */
    private ClaimMoveRequest setParam(String name, Object value) {
        return (ClaimMoveRequest) super.setBaseParam(name, value);
    }
}
