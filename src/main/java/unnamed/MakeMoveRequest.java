package unnamed;

/**
 * Make a move in the game.
 */
public final class MakeMoveRequest extends GameplayRequest<Game> {

    /**
     * @param content the {@link MoveInput}
     */
    protected MakeMoveRequest(GameplayClient client, MoveInput content) {
        // The MoveInput is the POST body. REST_PATH has no placeholder, so the target game is
        // named inside the body, via gameId.
        super(client, "POST", REST_PATH, content, Game.class);
    }

    private static final String REST_PATH = "makeMove";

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
    private MakeMoveRequest setParam(String name, Object value) {
        return (MakeMoveRequest) super.setBaseParam(name, value);
    }
}
