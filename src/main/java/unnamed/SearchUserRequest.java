package unnamed;

/**
 * Look for users matching the given query.
 */
public final class SearchUserRequest extends GameplayRequest<UserSearchResult> {

    /**
     * @param searchQuery
     */
    protected SearchUserRequest(GameplayClient client, String searchQuery) {
        super(client, "GET", REST_PATH, null, UserSearchResult.class);
        // searchQuery is required and fills a path segment in searchUser/{searchQuery}, rather
        // than being sent as a query parameter.
        this.searchQuery = ddq.a(searchQuery, "Required parameter searchQuery must be specified.");
    }

    /**
     * Keep {searchQuery} identical to the searchQuery field name.
     */
    private static final String REST_PATH = "searchUser/{searchQuery}";
    @ddi
    private String searchQuery;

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
     * super.setBaseParam avoids recursing through the setBaseParam override above.
     */
    private SearchUserRequest setParam(String name, Object value) {
        return (SearchUserRequest) super.setBaseParam(name, value);
    }
}
