package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * Builder for {@link InvitationClient}.
 */
public final class InvitationClientBuilder extends AbstractGoogleJsonClient.Builder {

  /**
   * Returns an instance of a new builder.
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public InvitationClientBuilder(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Same root as the gameplay builder; only the service path invitation/v1/ differs.
    super(
        transport,
        jsonFactory,
        "https://api-host.example/_ah/api/",
        "invitation/v1/",
        httpRequestInitializer, false);
  }

  @Override
  public InvitationClient build() {
    return new InvitationClient(this);
  }

  @Override
  public final InvitationClientBuilder setRootUrl(String value) {
    return asRootUrlBuilder(value);
  }

  @Override
  public final InvitationClientBuilder setServicePath(String value) {
    return asServicePathBuilder(value);
  }

  /**
   * setRootUrl routes here. The cast throws unless super.setRootUrl returns an InvitationClientBuilder.
   */
  private InvitationClientBuilder asRootUrlBuilder(String value) {
    return (InvitationClientBuilder) super.setRootUrl(value);
  }

  /**
   * setServicePath routes here, mirroring asRootUrlBuilder but through super.setServicePath.
   */
  private InvitationClientBuilder asServicePathBuilder(String value) {
    return (InvitationClientBuilder) super.setServicePath(value);
  }
}
