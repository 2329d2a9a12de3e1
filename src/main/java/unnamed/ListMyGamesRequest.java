package unnamed;

/**
 * Retrieve a list of games for the user authenticated on the request.
 */
public final class ListMyGamesRequest extends GameplayRequest<GameList> {

    protected ListMyGamesRequest(GameplayClient client) {
        // GET with no body and no parameters. Unlike ListGamesRequest, this class declares no
        // fields of its own.
        super(client, "GET", REST_PATH, null, GameList.class);
    }

    private static final String REST_PATH = "myGames";

    @Override
    public final ListMyGamesRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Must call super.set; the override above sends calls here, so an unqualified call
     * would recurse.
     */
    private ListMyGamesRequest setParam(String name, Object value) {
        return (ListMyGamesRequest) super.set(name, value);
    }

}
