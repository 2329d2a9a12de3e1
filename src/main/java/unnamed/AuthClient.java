/*
 * Builds the auth service client from an AuthClientBuilder and hands out one request object per
 * endpoint: login, register and registerGcm. Each factory method only constructs a request bound
 * to this client, and the caller sends it.
 */
package unnamed;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import se.selrorix.threewordstory.backend.apis.auth.model.RegistrationData;

public final class AuthClient extends AbstractGoogleJsonClient {

    static {
        // Runs once when the class loads. If the library does not report major version 1 with
        // minor version 15 or higher, checkState throws and the class fails to initialize.
        Preconditions.checkState(GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. "
                        + "You need at least version 1.15 of google-api-client to run version "
                        + "1.22.0 of the auth library.", GoogleUtils.VERSION);
    }

    public AuthClient(AuthClientBuilder builder) {
        super(builder);
    }

    /**
     * Create a request for the method "login".
     */
    public LoginRequest login() {
        LoginRequest result = new LoginRequest(this);
        return result;
    }

    /**
     * Create a request for the method "register".
     */
    public RegisterRequest register(RegistrationData content) {
        RegisterRequest result = new RegisterRequest(this, content);
        return result;
    }

    /**
     * Create a request for the method "registerGCM".
     */
    public RegisterGcmRequest registerGcm(String gcmKey) {
        // A null gcmKey throws here, at creation, from the request constructor's checkNotNull.
        RegisterGcmRequest result = new RegisterGcmRequest(this, gcmKey);
        return result;
    }
}
