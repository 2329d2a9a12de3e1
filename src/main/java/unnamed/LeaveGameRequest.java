package unnamed;

/**
 * Leave a game.
 */
public final class LeaveGameRequest extends GameplayRequest<Void> {

    /**
     * @param gameKey
     */
    protected LeaveGameRequest(GameplayClient client, String gameKey) {
        // POST with no body and a Void response, so success yields nothing to parse. gameKey fills
        // leaveGame/{gameKey}.
        super(client, "POST", REST_PATH, null, Void.class);
        this.gameKey = ddq.a(gameKey, "Required parameter gameKey must be specified.");
    }

    private static final String REST_PATH = "leaveGame/{gameKey}";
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
     * Calls super.setBaseParam; this class's setBaseParam delegates here, so calling it would
     * recurse.
     */
    private LeaveGameRequest setParam(String name, Object value) {
        return (LeaveGameRequest) super.setBaseParam(name, value);
    }
}
