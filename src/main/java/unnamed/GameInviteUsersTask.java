/*
 * Sends the list of users given at construction as the usersToInvite parameter of an invite
 * request for the game id passed to execute. The updated game then replaces the session's entry.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class GameInviteUsersTask extends ApiTask {
	private List<String> usersToInvite;

	public GameInviteUsersTask(ApiTaskListener listener, List<String> usersToInvite) {
		super(listener);
		this.usersToInvite = usersToInvite;
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		String gameId = (String) o;
		// The list is sent as held, so changes made to it before the request runs are included.
		return ApiManager.getInstance().getGameApi().inviteUsers(gameId).set("usersToInvite", usersToInvite).execute();
	}

	@Override
	protected final void handleResult(Object o) {
		Game result = (Game) o;
		AppSession.getInstance().getGames().put(result.id, result);
	}
}
