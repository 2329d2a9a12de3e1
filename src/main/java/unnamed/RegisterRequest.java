package unnamed;

import se.selrorix.threewordstory.backend.apis.auth.model.RegistrationData;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public final class RegisterRequest extends ApiRequest<TWSUser> {
    final AuthClient client;

    /**
     * Create a request for the method "register".
     * <p>
     * Instances are built through {@link AuthClient#register}.
     */
    protected RegisterRequest(AuthClient client, RegistrationData content) {
        // POST with the registration data as the body; the response is parsed into TWSUser.
        super(client, "POST", "register", content, TWSUser.class);
        this.client = client;
    }

    @Override
    public RegisterRequest set(String name, Object value) {
        // Narrows the return type so chained set calls keep RegisterRequest.
        return (RegisterRequest) super.set(name, value);
    }
}
