package unnamed;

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
        this.gameKey = ddq.a(gameKey, "Required parameter gameKey must be specified.");
    }

    /**
     * Keep the {gameKey} placeholder identical to the gameKey field name when renaming either.
     */
    private static final String REST_PATH = "game/{gameKey}";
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
     * super.setBaseParam avoids looping back through the setBaseParam override above.
     */
    private GetGameRequest setParam(String name, Object value) {
        return (GetGameRequest) super.setBaseParam(name, value);
    }

}
