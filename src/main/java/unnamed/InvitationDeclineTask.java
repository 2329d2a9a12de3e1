/*
 * Sends a decline for the invitation id passed to execute. The reply is not used.
 */
package unnamed;

import java.io.IOException;

public class InvitationDeclineTask extends ApiTask {
	public InvitationDeclineTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String id = (String) o;
		return ApiManager.getInstance().getInvitationApi().declineInvitation(id).execute();
	}

	/**
	 * Left empty, so declining changes no session state.
	 */
	@Override
	protected final void handleResult(Object o) {
	}
}
