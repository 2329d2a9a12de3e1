package unnamed;

import java.io.IOException;

import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public class LoginTask extends ApiTask {
	public LoginTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String inviteId = (String) o;
		// The invitation id goes into the user request under the name invitationId. The returned
		// user is handed to AppSession.setCurrentUser.
		return ApiManager.getInstance().getAuthApi().login().set("invitationId", inviteId).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		TWSUser result = (TWSUser) o;
		AppSession.getInstance().setCurrentUser(result);
	}
}
