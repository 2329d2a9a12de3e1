package unnamed;

import java.io.IOException;

import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public class UserInvitationTask extends ApiTask {
	public UserInvitationTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String inviteId = (String) o;
		// The invitation id goes into the user request under the name invitationId. The returned
		// user is handed to AppSession.setUser.
		return (TWSUser) ApiManager.getInstance().getAuthApi().getUser().c("invitationId", inviteId).b();
	}

	@Override
	protected final void handleResult(Object o) {
		TWSUser result = (TWSUser) o;
		AppSession.getInstance().setUser(result);
	}
}
