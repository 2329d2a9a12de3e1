package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;

/**
 * Base class for all the requests from the Gameplay API.
 *
 */
public abstract class GameplayRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client              Gameplay client
   * @param requestMethod       HTTP Method
   * @param uriTemplate         URI template for the path relative to the base URL
   * @param body                body object or {@code null} for none
   * @param responseClass       response class to parse into
   */
  public GameplayRequest(GameplayClient client, String requestMethod, String uriTemplate,
      Object body, Class<T> responseClass) {
    // Only a GameplayClient is accepted here, which is what getAbstractGoogleClient() depends on
    // when it casts the client back.
    super(client, requestMethod, uriTemplate, body, responseClass);
  }

  @Override
  public final GameplayClient getAbstractGoogleClient() {
    // The cast holds only while super.getAbstractGoogleClient returns the GameplayClient given to
    // the constructor.
    return (GameplayClient) super.getAbstractGoogleClient();
  }

  /**
   * Subclasses override this. Their private helpers must call super.set, or they loop
   * back into their own override.
   */
  @Override
  public GameplayRequest<T> set(String name, Object value) {
    return (GameplayRequest<T>) super.set(name, value);
  }

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  @Key
  private java.lang.Boolean prettyPrint;

  @Key
  private java.lang.String quotaUser;

  @Key
  private java.lang.String userIp;

  @Key
  private java.lang.String key;

  @Key
  private java.lang.String fields;

  @Key
  private java.lang.String alt;

}
