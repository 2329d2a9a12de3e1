package unnamed;

import com.google.api.client.util.Key;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public final class LoginRequest extends ApiRequest<TWSUser> {
    final AuthClient client;

    @Key
    private String invitationId;

    /**
     * Create a request for the method "login".
     * <p>
     * Instances are built through {@link AuthClient#login}.
     */
    protected LoginRequest(AuthClient client) {
        // GET with no body; the response is parsed into TWSUser.
        super(client, "GET", "login", null, TWSUser.class);
        this.client = client;
    }

    @Override
    public LoginRequest set(String name, Object value) {
        // Narrows the return type so chained set calls keep LoginRequest.
        return (LoginRequest) super.set(name, value);
    }
}
