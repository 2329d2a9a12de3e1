package unnamed;

public final class AuthClientBuilder extends czw {

    /**
     * These overrides narrow the return type so chained calls keep AuthClientBuilder. a and c set
     * the root URL; b and d set the service path.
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

    /**
     * Creates a builder for the auth service.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public AuthClientBuilder(daw transport, dbv jsonFactory,
            dar httpRequestInitializer) {
        // Default root URL with the "auth/v1/" service path. The root is followed directly by the
        // path, so both keep their trailing slashes.
        super(
                transport,
                jsonFactory,
                "https://game-backend.example/_ah/api/",
                "auth/v1/",
                httpRequestInitializer);
    }

    private AuthClientBuilder asRootUrlBuilder(String rootUrl) {
        return (AuthClientBuilder) super.c(rootUrl);
    }

    private AuthClientBuilder asServicePathBuilder(String servicePath) {
        return (AuthClientBuilder) super.d(servicePath);
    }
}
