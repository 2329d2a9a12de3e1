/*
 * Holds the app-wide state as a lazily created singleton: the user, push key, config, cached
 * games, friends, invited players and a user cache. The collection getters return the live fields,
 * so tasks and screens change them in place. Friend changes only reach SettingsStore through
 * saveFriends, and the user only through setCurrentUser. Nothing here persists the games, config
 * or invited players.
 */
package unnamed;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.selrorix.threewordstory.android.ThreeWordStoryApplication;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

/**
 * The app's session. The user, push key, account name and friends are kept in SettingsStore and
 * read back when the session is created.
 */
public final class AppSession {
    static AppSession instance;
    private static final JsonFactory JSON = ApiConfig.JSON_FACTORY;

    public TWSUser currentUser;
    public String gcmKey;
    public GameplayConfig appConfig;
    public Game currentGame;
    public boolean forceLobbyRefresh;

    /**
     * Built with the application context when the session is created. The constructor restores its
     * account name.
     */
    private final GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
            ThreeWordStoryApplication.getAppContext(), Collections.singleton("https://www.googleapis.com/auth/userinfo.email"));
    private final Map<String, Game> games = new HashMap<>();
    private final List<String> updatedGameKeys = new ArrayList<>();
    /**
     * isFriend and the listeners' remove compare against a new StringKey, so matching depends on
     * StringKey's equality.
     */
    private final List<StringKey> friends = new ArrayList<>();
    private final List<String> invitedPlayers = new ArrayList<>();
    private final Map<String, CachedUser> userCache = new HashMap<>();

    private AppSession() {
        SettingsStore store = SettingsStore.getInstance();
        gcmKey = store.getString("SHAREDPREFERENCE_GCM_KEY");
        credential.setSelectedAccountName(store.getString("SHAREDPREFERENCE_ACCOUNT_NAME"));
        String user = store.getString("SHAREDPREFERENCE_CURRENT_USER");
        String names = store.getString("SHAREDPREFERENCE_FRIENDS");
        // Both reads share one try. If the user JSON fails to parse, the friends are not read
        // either, and the session starts with no user and no friends.
        try {
            currentUser = user != null ? JSON.fromString(user, TWSUser.class) : null;
            if (names != null) {
                List<String> list = new ArrayList<>();
                JSON.createJsonParser(names).parseArrayAndClose(list, String.class);
                for (String name : list) {
                    friends.add(new StringKey(name));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first call, which reads SettingsStore. Every later call returns the same
     * object.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /**
     * Values are stored as JSON text. If serialization fails, the error is printed and the old
     * stored value stays.
     */
    private static void store(String key, Object value) {
        try {
            SettingsStore.getInstance().putString(key, JSON.toString(value));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public TWSUser getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(TWSUser user) {
        currentUser = user;
        store("SHAREDPREFERENCE_CURRENT_USER", user);
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Needs a logged-in user. It compares display names exactly.
     */
    public boolean isCurrentUser(String displayName) {
        return currentUser.getDisplayName().equals(displayName);
    }

    public String getGcmKey() {
        return gcmKey;
    }

    public GoogleAccountCredential getCredential() {
        return credential;
    }

    /**
     * Stores the chosen account so the credential gets it back after a restart.
     */
    public void setAccount(String accountName) {
        // Only the constructor reads this key, so the live credential keeps its account until the
        // session is created again.
        SettingsStore.getInstance().putString("SHAREDPREFERENCE_ACCOUNT_NAME", accountName);
    }

    public Map<String, Game> getGames() {
        return games;
    }

    public List<String> getUpdatedGameKeys() {
        return updatedGameKeys;
    }

    public List<StringKey> getFriends() {
        return friends;
    }

    public boolean isFriend(String name) {
        return friends.contains(new StringKey(name));
    }

    public void saveFriends() {
        List<String> names = new ArrayList<>();
        for (StringKey friend : friends) {
            names.add(friend.value);
        }
        // Only the names are stored, in list order. The constructor rebuilds the StringKeys from
        // them.
        store("SHAREDPREFERENCE_FRIENDS", names);
    }

    /**
     * The players picked for a new game or an invite.
     */
    public List<String> getInvitedPlayers() {
        return invitedPlayers;
    }

    /**
     * Keyed by the searched name or the lowercase display name.
     */
    public Map<String, CachedUser> getUserCache() {
        return userCache;
    }

    /**
     * The friends and everyone who plays in a game of the session.
     */
    public Set<StringKey> getKnownUsernames() {
        // A new set is built on each call, and duplicates between friends and players collapse.
        // Example: friends [A] and a game with players [A, B] give {A, B}.
        Set<StringKey> names = new HashSet<>(friends);
        for (Game game : games.values()) {
            if (game.players != null) {
                for (String player : game.players) {
                    names.add(new StringKey(player));
                }
            }
        }
        return names;
    }

    public boolean isRegisteredUser(String name) {
        // Rebuilds the whole set on each call, so the cost grows with the number of friends and
        // game players.
        return getKnownUsernames().contains(new StringKey(name));
    }
}
