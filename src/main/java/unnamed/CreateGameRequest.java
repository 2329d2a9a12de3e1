package unnamed;

/**
 * Create a new game.
 */
public final class CreateGameRequest extends GameplayRequest<Game> {

    private static final String REST_PATH = "createGame";

    /**
     * @param content the {@link Game}
     */
    protected CreateGameRequest(GameplayClient client, Game content) {
        // The given Game is sent as the POST body. REST_PATH has no placeholder, so nothing else
        // is required.
        super(client, "POST", REST_PATH, content, Game.class);
    }

    @Override
    public final CreateGameRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * super.set is needed to avoid recursing through this class's set override.
     */
    private CreateGameRequest setParam(String name, Object value) {
        return (CreateGameRequest) super.set(name, value);
    }

}
