/*
 * Registers the invitation ids given at construction for one game. The ids and the game id are
 * sent as request parameters.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class InvitationIdsSendTask extends ApiTask {
	private String gameId;
	private List<String> invitationIds;

	public InvitationIdsSendTask(List<String> invitationIds, String gameId) {
		// A null listener is passed, and handleResult does nothing, so the reply affects no
		// session state.
		super(null);
		this.invitationIds = invitationIds;
		this.gameId = gameId;
	}

	@Override
	protected final Object doRequest(Object unused) throws IOException {
		return ApiManager.getInstance().getInvitationApi().registerInvitations().set("invitationIds", invitationIds).set("gameId", gameId).execute();
	}

	@Override
	protected final void handleResult(Object o) {
	}
}
