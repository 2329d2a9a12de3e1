package unnamed;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

/**
 * Service definition for Gameplay (v1).
 */
public final class GameplayClient extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class is first loaded, so this check happens before any client or
    // request exists. The message reports GoogleUtils.VERSION as the running version and asks for
    // at least 1.15.
    Preconditions.checkState(GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the gameplay library.", GoogleUtils.VERSION);
  }

  /**
   * @param builder builder
   */
  public GameplayClient(GameplayClientBuilder builder) {
    // Transport, JSON and base-path settings all come from the builder; this class adds none of
    // its own.
    super(builder);
  }

  /**
   * Create a request for the method "acceptInvite".
   *
   * @param gameKey
   * @return the request
   */
  public final AcceptInviteRequest acceptInvite(String gameKey) {
    // Each factory only constructs a request object. Method names and REST paths differ in places;
    // see the request classes for the real path.
    return new AcceptInviteRequest(this, gameKey);
  }

  /**
   * Create a request for the method "claimMove".
   *
   * @param gameKey
   * @return the request
   */
  public final ClaimMoveRequest claimMove(String gameKey) {
    return new ClaimMoveRequest(this, gameKey);
  }

  /**
   * Create a request for the method "createGame".
   *
   * @param content the {@link unnamed.Game}
   * @return the request
   */
  public final CreateGameRequest createGame(Game content) {
    return new CreateGameRequest(this, content);
  }

  /**
   * Create a request for the method "declineInvite".
   *
   * @param gameKey
   * @return the request
   */
  public final DeclineInviteRequest declineInvite(String gameKey) {
    return new DeclineInviteRequest(this, gameKey);
  }

  /**
   * Create a request for the method "game".
   *
   * @param gameKey
   * @return the request
   */
  public final GetGameRequest getGame(String gameKey) {
    // Named getGame, but the request is a GET on game/{gameKey}.
    return new GetGameRequest(this, gameKey);
  }

  /**
   * Create a request for the method "games".
   *
   * @return the request
   */
  public final ListGamesRequest listGames() {
    // Takes no arguments; the request starts with no body and no required parameter.
    return new ListGamesRequest(this);
  }

  /**
   * Create a request for the method "inviteUsers".
   *
   * @param gameKey
   * @return the request
   */
  public final InviteUsersRequest inviteUsers(String gameKey) {
    return new InviteUsersRequest(this, gameKey);
  }

  /**
   * Create a request for the method "leaveGame".
   *
   * @param gameKey
   * @return the request
   */
  public final LeaveGameRequest leaveGame(String gameKey) {
    return new LeaveGameRequest(this, gameKey);
  }

  /**
   * Create a request for the method "makeMove".
   *
   * @param content the {@link unnamed.MoveInput}
   * @return the request
   */
  public final MakeMoveRequest makeMove(MoveInput content) {
    return new MakeMoveRequest(this, content);
  }

  /**
   * Create a request for the method "myGames".
   *
   * @return the request
   */
  public final ListMyGamesRequest listMyGames() {
    return new ListMyGamesRequest(this);
  }

  /**
   * Create a request for the method "searchUser".
   *
   * @param searchQuery
   * @return the request
   */
  public final SearchUserRequest searchUser(String searchQuery) {
    // searchQuery becomes a path segment, not a query parameter; see SearchUserRequest.
    return new SearchUserRequest(this, searchQuery);
  }
}
