/*
 * Builds a GET to games that returns a GameList and needs no parameter; the optional gameKeys list
 * is set by name through set or setParam.
 */
package unnamed;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * Retrieve a list of games.
 */
public final class ListGamesRequest extends GameplayRequest<GameList> {

    protected ListGamesRequest(GameplayClient client) {
        super(client, "GET", REST_PATH, null, GameList.class);
    }

    private static final String REST_PATH = "games";
    @Key
    private List<String> gameKeys;

    @Override
    public final ListGamesRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * Public so callers can chain it; it calls super.set because set delegates here.
     */
    public final ListGamesRequest setParam(String name, Object value) {
        return (ListGamesRequest) super.set(name, value);
    }

}
