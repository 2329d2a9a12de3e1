package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * Builder for {@link GameplayClient}.
 */
public final class GameplayClientBuilder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public GameplayClientBuilder(HttpTransport transport, JsonFactory jsonFactory,
                                 HttpRequestInitializer httpRequestInitializer) {
        // Root and service path are fixed here. The invitation builder uses the same root and
        // differs only in its service path.
        super(transport, jsonFactory, "https://api-host.example/_ah/api/", "gameplay/v1/", httpRequestInitializer, false);
    }

    @Override
    public GameplayClient build() {
        return new GameplayClient(this);
    }

    @Override
    public final GameplayClientBuilder setRootUrl(String value) {
        return asRootUrlBuilder(value);
    }

    @Override
    public final GameplayClientBuilder setServicePath(String value) {
        return asServicePathBuilder(value);
    }

    /**
     * setRootUrl routes here, so it returns this builder type. The cast throws unless
     * super.setRootUrl returns a GameplayClientBuilder.
     */
    private GameplayClientBuilder asRootUrlBuilder(String value) {
        return (GameplayClientBuilder) super.setRootUrl(value);
    }

    /**
     * setServicePath routes here, mirroring asRootUrlBuilder but through super.setServicePath.
     */
    private GameplayClientBuilder asServicePathBuilder(String value) {
        return (GameplayClientBuilder) super.setServicePath(value);
    }
}
