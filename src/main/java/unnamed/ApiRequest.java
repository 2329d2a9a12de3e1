package unnamed;

/**
 * Base for the auth requests. a, b and set all go through setParameter, so a subclass overrides
 * that one method to narrow the return type of every setter.
 */
public abstract class ApiRequest<T> extends czx<T> {
    /**
     * Returns the Auth library client that sent this request.
     */
    @Override
    public final czq a() {
        return (AuthClient) super.c();
    }

    @Override
    public czs a(String name, Object value) {
        return setParameter(name, value);
    }

    @Override
    public czx b(String name, Object value) {
        return setParameter(name, value);
    }

    @Override
    public ddd set(String name, Object value) {
        return setParameter(name, value);
    }

    public ApiRequest<T> setParameter(String name, Object value) {
        return (ApiRequest) super.b(name, value);
    }

    /**
     * Query parameters shared by every request. oauthToken carries the name "oauth_token" in its
     * annotation; the other fields use their own names.
     */
    @ddi
    private String fields;

    @ddi
    private String key;

    @ddi(a = "oauth_token")
    private String oauthToken;

    @ddi
    private Boolean prettyPrint;

    @ddi
    private String quotaUser;

    @ddi
    private String userIp;

    @ddi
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
