/*
 * Cache entry whose null user records that a lookup found no such user.
 */
package unnamed;

public final class CachedUser {
    public UserSearchResult user;

    public CachedUser(UserSearchResult user) {
		this.user = user;
	}

    public final boolean hasUser() {
		return user != null;
	}
}
