package unnamed;

/**
 * Posted on the EventBus when the friends in AppSession change.
 */
public final class FriendsChangedEvent {
}
