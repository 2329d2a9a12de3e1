package unnamed;

/**
 * Builder for {@link GameplayClient}.
 */
public final class GameplayClientBuilder extends czw {

    @Override
    public final czr a(String value) {
        return withFirstOption(value);
    }

    @Override
    public final czr b(String value) {
        return withSecondOption(value);
    }

    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public GameplayClientBuilder(daw transport, dbv jsonFactory,
                                 dar httpRequestInitializer) {
        // Root and service path are fixed here. The invitation builder uses the same root and
        // differs only in its service path.
        super(transport, jsonFactory, "https://api-host.example/_ah/api/", "gameplay/v1/", httpRequestInitializer);
    }

    @Override
    public final czw c(String value) {
        return withFirstOption(value);
    }

    @Override
    public final czw d(String value) {
        return withSecondOption(value);
    }

    /**
     * Both a and c route here, so either entry point returns this builder type. The cast throws
     * unless super.c returns a GameplayClientBuilder.
     */
    private GameplayClientBuilder withFirstOption(String value) {
        return (GameplayClientBuilder) super.c(value);
    }

    /**
     * Both b and d route here, mirroring withFirstOption but through super.d.
     */
    private GameplayClientBuilder withSecondOption(String value) {
        return (GameplayClientBuilder) super.d(value);
    }
}
