/*
 * Builds a GET to searchUser/{searchQuery} whose response is parsed into a UserSearchResult; the
 * required query fills the path template.
 */
package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Look for users matching the given query.
 */
public final class SearchUserRequest extends GameplayRequest<UserSearchResult> {

    /**
     * @param searchQuery
     */
    protected SearchUserRequest(GameplayClient client, String searchQuery) {
        super(client, "GET", REST_PATH, null, UserSearchResult.class);
        // This check runs after the super constructor, so a null query fails construction with
        // NullPointerException carrying this message.
        this.searchQuery = Preconditions.checkNotNull(searchQuery, "Required parameter searchQuery must be specified.");
    }

    private static final String REST_PATH = "searchUser/{searchQuery}";
    @Key
    private String searchQuery;

    /**
     * Narrows the return type so chained calls keep SearchUserRequest.
     */
    @Override
    public final SearchUserRequest set(String name, Object value) {
        return this.setParam(name, value);
    }

    /**
     * super.set avoids recursing through the set override above.
     */
    private SearchUserRequest setParam(String name, Object value) {
        return (SearchUserRequest) super.set(name, value);
    }
}
