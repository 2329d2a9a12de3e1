/*
 * POST request to declineInvitation/{invitationId} that expects no response body. The constructor
 * rejects a null id, and the @Key field supplies the value for the path's {invitationId}
 * placeholder.
 */
package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Decline an invitation that the user arrived with.
 */
public final class DeclineInvitationRequest extends InvitationRequest<Void> {

    private static final String REST_PATH = "declineInvitation/{invitationId}";

    protected DeclineInvitationRequest(InvitationClient client, String invitationId) {
        super(client, "POST", REST_PATH, Void.class);
        this.invitationId = Preconditions.checkNotNull(invitationId, "Required parameter invitationId must be specified.");
    }

    @Override
    public final DeclineInvitationRequest set(String name, Object value) {
        return (DeclineInvitationRequest) super.set(name, value);
    }

    @Key
    private String invitationId;
}
