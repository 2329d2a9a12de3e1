/*
 * Google JSON API client for invitations: each method builds a request bound to this client, and
 * nothing is sent until that request executes.
 */
package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

public final class InvitationClient extends AbstractGoogleJsonClient {

    public InvitationClient(InvitationClientBuilder builder) {
        super(builder);
    }

    public SendInvitesRequest registerInvitations() {
        return new SendInvitesRequest(this);
    }

    public DeclineInvitationRequest declineInvitation(String invitationId) {
        return new DeclineInvitationRequest(this, invitationId);
    }
}
