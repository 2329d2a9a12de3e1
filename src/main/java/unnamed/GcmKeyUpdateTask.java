/*
 * Registers a push key with the auth API and, on success, stores the same key on the session's
 * current user.
 */
package unnamed;

import java.io.IOException;

public class GcmKeyUpdateTask extends ApiTask<String, String> {

	public GcmKeyUpdateTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final String doRequest(String key) throws IOException {
		ApiManager.getInstance().getAuthApi().registerGcm(key).execute();
		// Returning the key gives a non-null result; a null key would take ApiTask's failure path
		// as ERROR_UNKNOWN.
		return key;
	}

	@Override
	protected final void handleResult(String key) {
		AppSession.getInstance().getCurrentUser().setGcmKey(key);
		// Sets the changed user back through setCurrentUser instead of only changing it in place.
		AppSession.getInstance().setCurrentUser(AppSession.getInstance().getCurrentUser());
	}
}
