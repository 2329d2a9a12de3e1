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
    public final MakeMoveRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * super.set avoids looping back through the set override above.
     */
    private MakeMoveRequest setParam(String name, Object value) {
        return (MakeMoveRequest) super.set(name, value);
    }
}
