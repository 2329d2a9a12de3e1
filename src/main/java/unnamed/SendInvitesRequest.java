/*
 * Builds a POST to invite through an InvitationClient with a Void response and no required
 * parameter; gameId and invitationIds are set by name via set or setParam.
 */
package unnamed;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * Send invitations.
 */
public final class SendInvitesRequest extends InvitationRequest<Void> {

  private static final String REST_PATH = "invite";

  protected SendInvitesRequest(InvitationClient client) {
    super(client, "POST", REST_PATH, Void.class);
  }

  @Override
  public final SendInvitesRequest set(String name, Object value) {
    return setParam(name, value);
  }

  @Key
  private String gameId;

  @Key
  private List<String> invitationIds;

  /**
   * Calls super.set because set delegates here.
   */
  public final SendInvitesRequest setParam(String name, Object value) {
    return (SendInvitesRequest) super.set(name, value);
  }

}
