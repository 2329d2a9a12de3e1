/*
 * Sends registration data to the auth API and, on success, makes the returned user the session's
 * current user.
 */
package unnamed;

import java.io.IOException;

import se.selrorix.threewordstory.backend.apis.auth.model.RegistrationData;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

public class RegisterTask extends ApiTask<RegistrationData, TWSUser> {

	public RegisterTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final TWSUser doRequest(RegistrationData data) throws IOException {
		// A null user from the server takes ApiTask's failure path, so no current user is set.
		return ApiManager.getInstance().getAuthApi().register(data).execute();
	}

	@Override
	protected final void handleResult(TWSUser user) {
		AppSession.getInstance().setCurrentUser(user);
	}
}
