/*
 * Configures and builds the configuration service client, ConfigApi, on the backend root with the
 * configuration/v1/ service path. The setter overrides only narrow the return type. A chain such
 * as setRootUrl(...).setServicePath(...).build() therefore stays typed as this builder and ends in
 * a ConfigApi.
 */
package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public final class ConfigurationClientBuilder extends AbstractGoogleJsonClient.Builder {

    public ConfigurationClientBuilder(HttpTransport transport, JsonFactory jsonFactory,
            HttpRequestInitializer httpRequestInitializer) {
        // The trailing false turns off the library's legacy data wrapper, so JSON bodies are not
        // nested inside a data object.
        super(
                transport,
                jsonFactory,
                "https://game-backend.example/_ah/api/",
                "configuration/v1/",
                httpRequestInitializer, false);
    }

    @Override
    public ConfigApi build() {
        return new ConfigApi(this);
    }

    /**
     * These overrides narrow the return type so chained calls keep ConfigurationClientBuilder.
     */
    @Override
    public final ConfigurationClientBuilder setRootUrl(String rootUrl) {
        return asRootUrlBuilder(rootUrl);
    }

    @Override
    public final ConfigurationClientBuilder setServicePath(String servicePath) {
        return asServicePathBuilder(servicePath);
    }

    private ConfigurationClientBuilder asRootUrlBuilder(String rootUrl) {
        // The cast holds because the library setter returns this same builder instance; the same
        // applies to the service-path variant below.
        return (ConfigurationClientBuilder) super.setRootUrl(rootUrl);
    }

    private ConfigurationClientBuilder asServicePathBuilder(String servicePath) {
        return (ConfigurationClientBuilder) super.setServicePath(servicePath);
    }
}
