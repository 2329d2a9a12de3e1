package unnamed;

import com.google.api.client.http.HttpResponseException;

import java.io.IOException;

public class UserFetchTask extends ApiTask<String, UserSearchResult> {

	public UserFetchTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final UserSearchResult doRequest(String username) throws IOException {
		UserSearchResult result = null;
		if (!AppSession.getInstance().getUserCache().containsKey(username)) {
			// An empty entry stays behind when the lookup finds no user
			AppSession.getInstance().getUserCache().put(username, new CachedUser(null));
			try {
				result = ApiManager.getInstance().getGameApi().searchUser(username).execute();
			} catch (IOException e) {
				// Without an answer from the server, the name is looked up again next time
				if (!(e instanceof HttpResponseException)) {
					AppSession.getInstance().getUserCache().remove(username);
				}
				throw e;
			}
			AppSession.getInstance().getUserCache().put(username, new CachedUser(result));
		}
		else if (AppSession.getInstance().getUserCache().get(username).hasUser()) {
			result = AppSession.getInstance().getUserCache().get(username).user;
		}
		else {
			// The placeholder shows an earlier lookup already ran. The null result then reports
			// ERROR_USER_NOT_FOUND without sending a request.
			errorName = ErrorCode.ERROR_USER_NOT_FOUND.key;
		}
		return result;
	}

	@Override
	protected final void handleResult(UserSearchResult user) {
		// The key is the lowercase display name, which need not match the username the lookup was
		// stored under.
		AppSession.getInstance().getUserCache().put(user.lowercaseDisplayName, new CachedUser(user));
	}
}
