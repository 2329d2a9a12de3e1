package unnamed;

public final class ConfigurationRequest extends ConfigurationApiRequest<GameplayConfig> {
    final ApiClient client;

    /**
     * Create a request for the method "configuration".
     */
    protected ConfigurationRequest(ApiClient client) {
        // GET of the configuration, with the response parsed into GameplayConfig.
        super(client, "GET", "configuration", GameplayConfig.class);
        this.client = client;
    }

    /**
     * a, b and set all go through setParameter, so the narrowed ConfigurationRequest type applies
     * to every setter.
     */
    @Override
    public final czs a(String name, Object value) {
        return setParameter(name, value);
    }

    @Override
    public final czx b(String name, Object value) {
        return setParameter(name, value);
    }

    @Override
    public final ddd set(String name, Object value) {
        return setParameter(name, value);
    }

    @Override
    public ConfigurationRequest setParameter(String name, Object value) {
        return (ConfigurationRequest) super.setParameter(name, value);
    }

}
