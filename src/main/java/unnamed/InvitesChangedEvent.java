package unnamed;

/**
 * Posted on the EventBus when the invite selection in AppSession changes.
 */
public final class InvitesChangedEvent {
}
