package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;

/**
 * Base for the auth requests. A subclass overrides set to narrow its return type.
 */
public abstract class ApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {
    /**
     * Returns the Auth library client that sent this request.
     */
    @Override
    public final AuthClient getAbstractGoogleClient() {
        return (AuthClient) super.getAbstractGoogleClient();
    }

    @Override
    public ApiRequest<T> set(String name, Object value) {
        return (ApiRequest) super.set(name, value);
    }

    /**
     * Query parameters shared by every request. oauthToken carries the name "oauth_token" in its
     * annotation; the other fields use their own names.
     */
    @Key
    private String fields;

    @Key
    private String key;

    @Key("oauth_token")
    private String oauthToken;

    @Key
    private Boolean prettyPrint;

    @Key
    private String quotaUser;

    @Key
    private String userIp;

    @Key
    private String alt;

    /**
     * Create a request for the given parameter values.
     *
     * @param client    auth client
     * @param method    HTTP Method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content   request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    public ApiRequest(AuthClient client, String method, String uriTemplate,
            Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }
}
