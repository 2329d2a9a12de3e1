package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

public final class ConfigurationRequest extends AbstractGoogleJsonClientRequest<GameplayConfig> {
    final ConfigApi client;

    /**
     * Create a request for the method "configuration".
     */
    protected ConfigurationRequest(ConfigApi client) {
        // GET of the configuration, with the response parsed into GameplayConfig.
        super(client, "GET", "configuration", null, GameplayConfig.class);
        this.client = client;
    }

    /**
     * Narrows the return type of set to ConfigurationRequest.
     */
    @Override
    public ConfigurationRequest set(String name, Object value) {
        return (ConfigurationRequest) super.set(name, value);
    }

}
