package unnamed;

public final class ConfigurationClientBuilder extends czw {

    public ConfigurationClientBuilder(daw transport, dbv jsonFactory,
            dar httpRequestInitializer) {
        // Same root URL as AuthClientBuilder, but with the "configuration/v1/" service path.
        super(
                transport,
                jsonFactory,
                "https://game-backend.example/_ah/api/",
                "configuration/v1/",
                httpRequestInitializer);
    }

    /**
     * These overrides narrow the return type so chained calls keep ConfigurationClientBuilder. a
     * and c set the root URL; b and d set the service path.
     */
    @Override
    public final czr a(String rootUrl) {
        return asRootUrlBuilder(rootUrl);
    }

    @Override
    public final czr b(String servicePath) {
        return asServicePathBuilder(servicePath);
    }

    @Override
    public final czw c(String rootUrl) {
        return asRootUrlBuilder(rootUrl);
    }

    @Override
    public final czw d(String servicePath) {
        return asServicePathBuilder(servicePath);
    }

    private ConfigurationClientBuilder asRootUrlBuilder(String rootUrl) {
        return (ConfigurationClientBuilder) super.c(rootUrl);
    }

    private ConfigurationClientBuilder asServicePathBuilder(String servicePath) {
        return (ConfigurationClientBuilder) super.d(servicePath);
    }
}
