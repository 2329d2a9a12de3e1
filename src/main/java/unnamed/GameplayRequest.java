package unnamed;

/**
 * Base class for all the requests from the Gameplay API.
 *
 */
public abstract class GameplayRequest<T> extends czx<T> {

  /**
   * @param client              Gameplay client
   * @param requestMethod       HTTP Method
   * @param uriTemplate         URI template for the path relative to the base URL
   * @param body                body object or {@code null} for none
   * @param responseClass       response class to parse into
   */
  public GameplayRequest(GameplayClient client, String requestMethod, String uriTemplate,
      Object body, Class<T> responseClass) {
    // Only a GameplayClient is accepted here, which is what a() depends on when it casts the
    // client back.
    super(client, requestMethod, uriTemplate, body, responseClass);
  }

  @Override
  public final czq a() {
    // The cast holds only while super.c returns the GameplayClient given to the constructor.
    return (GameplayClient) super.c();
  }

  /**
   * Subclasses override this. Their private helpers must call super.setBaseParam, or they loop
   * back into their own override.
   */
  public GameplayRequest<T> setBaseParam(String name, Object value) {
    return (GameplayRequest<T>) super.b(name, value);
  }

  /**
   * a, b and set all go through setBaseParam, so one subclass override covers every entry point.
   */
  @Override
  public czs a(String name, Object value) {
    return setBaseParam(name, value);
  }

  @Override
  public czx b(String name, Object value) {
    return setBaseParam(name, value);
  }

  @Override
  public ddd set(String name, Object value) {
    return setBaseParam(name, value);
  }

  /** OAuth 2.0 token for the current user. */
  @ddi(a = "oauth_token")
  private java.lang.String oauthToken;

  @ddi
  private java.lang.Boolean prettyPrint;

  @ddi
  private java.lang.String quotaUser;

  @ddi
  private java.lang.String userIp;

  @ddi
  private java.lang.String key;

  @ddi
  private java.lang.String fields;

  @ddi
  private java.lang.String alt;

}
