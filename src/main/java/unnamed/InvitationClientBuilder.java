package unnamed;

/**
 * Builder for {@link InvitationClient}.
 */
public final class InvitationClientBuilder extends czw {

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public InvitationClientBuilder(daw transport, dbv jsonFactory,
      dar httpRequestInitializer) {
    // Same root as the gameplay builder; only the service path invitation/v1/ differs.
    super(
        transport,
        jsonFactory,
        "https://api-host.example/_ah/api/",
        "invitation/v1/",
        httpRequestInitializer);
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
   * Both a and c route here. The cast throws unless super.c returns an InvitationClientBuilder.
   */
  private InvitationClientBuilder withFirstOption(String value) {
    return (InvitationClientBuilder) super.c(value);
  }

  /**
   * Both b and d route here, mirroring withFirstOption but through super.d.
   */
  private InvitationClientBuilder withSecondOption(String value) {
    return (InvitationClientBuilder) super.d(value);
  }
}
