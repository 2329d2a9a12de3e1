package unnamed;

import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public final class LoginRequest extends ApiRequest<TWSUser> {
    final AuthClient client;

    @ddi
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
    public LoginRequest setParameter(String name, Object value) {
        // Narrows the return type so chained setParameter calls keep LoginRequest.
        return (LoginRequest) super.setParameter(name, value);
    }
}
