package unnamed;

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
        this.invitationId = ddq.a(invitationId, "Required parameter invitationId must be specified.");
    }

    @Override
    public final czs a(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final czx b(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final InvitationRequest setBaseParam(String name, Object value) {
        return setParam(name, value);
    }

    @Override
    public final ddd set(String name, Object value) {
        return setParam(name, value);
    }

    @ddi
    private String invitationId;

    /**
     * Must call super.setBaseParam; the override above delegates here, so an unqualified call
     * would recurse.
     */
    private AcceptGameInviteRequest setParam(String name, Object value) {
        return (AcceptGameInviteRequest) super.setBaseParam(name, value);
    }

}
