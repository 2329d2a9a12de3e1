/*
 * Client for the configuration service. Each getGameplayConfig call returns a new request, which
 * ConfigurationLoadTask runs with execute.
 */
package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

public final class ConfigApi extends AbstractGoogleJsonClient {

    public ConfigApi(ConfigurationClientBuilder builder) {
        super(builder);
    }

    public ConfigurationRequest getGameplayConfig() {
        return new ConfigurationRequest(this);
    }
}
