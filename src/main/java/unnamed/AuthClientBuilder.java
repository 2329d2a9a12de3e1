package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public final class AuthClientBuilder extends AbstractGoogleJsonClient.Builder {

    /**
     * These overrides narrow the return type so chained calls keep AuthClientBuilder.
     */
    @Override
    public final AuthClientBuilder setRootUrl(String rootUrl) {
        return asRootUrlBuilder(rootUrl);
    }

    @Override
    public final AuthClientBuilder setServicePath(String servicePath) {
        return asServicePathBuilder(servicePath);
    }

    /**
     * Creates a builder for the auth service.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public AuthClientBuilder(HttpTransport transport, JsonFactory jsonFactory,
            HttpRequestInitializer httpRequestInitializer) {
        // Default root URL with the "auth/v1/" service path. The root is followed directly by the
        // path, so both keep their trailing slashes.
        super(
                transport,
                jsonFactory,
                "https://game-backend.example/_ah/api/",
                "auth/v1/",
                httpRequestInitializer, false);
    }

    @Override
    public AuthClient build() {
        return new AuthClient(this);
    }

    private AuthClientBuilder asRootUrlBuilder(String rootUrl) {
        return (AuthClientBuilder) super.setRootUrl(rootUrl);
    }

    private AuthClientBuilder asServicePathBuilder(String servicePath) {
        return (AuthClientBuilder) super.setServicePath(servicePath);
    }
}
