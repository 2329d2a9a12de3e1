package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Accept an invitation to join a game.
 */
public final class AcceptGameInviteRequest extends InvitationRequest<Void> {

    private static final String REST_PATH = "acceptGameInvite/{invitationId}";

    /**
     * @param invitationId
     */
    protected AcceptGameInviteRequest(InvitationClient client, String invitationId) {
        // InvitationRequest takes no body argument. POST with a Void response; invitationId fills
        // {invitationId}.
        super(client, "POST", REST_PATH, Void.class);
        this.invitationId = Preconditions.checkNotNull(invitationId, "Required parameter invitationId must be specified.");
    }

    @Override
    public final AcceptGameInviteRequest set(String name, Object value) {
        return setParam(name, value);
    }

    @Key
    private String invitationId;

    /**
     * Must call super.set; the override above delegates here, so an unqualified call
     * would recurse.
     */
    private AcceptGameInviteRequest setParam(String name, Object value) {
        return (AcceptGameInviteRequest) super.set(name, value);
    }

}
