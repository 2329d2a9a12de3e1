/*
 * Keeps one shared instance that lazily builds and caches three API clients and holds a map from
 * event names to push listeners. Each client getter builds its client on the first call only, from
 * the shared transport, the JSON factory and the session credential of that moment. The root URL
 * comes from the system property "threewordstory.rootUrl" when it is set, else from the builder's
 * default. The listener map is public and may be null, and both listener methods then do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class ApiManager {
    /**
     * Keyed by event name; notifyListeners looks up only the list stored under the exact name it
     * is given.
     */
    public Map<String, List<EventListener>> listeners;
    public ConfigApi configApi;
    private static ApiManager instance;
    private static final String TAG = ApiManager.class.getSimpleName();

    private AuthClient authApi;
    private GameplayClient gameApi;
    private InvitationClient invitationApi;

    private ApiManager() {

    }

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Later calls return the cached client, so the credential is read only when the client is
     * first built.
     */
    public final AuthClient getAuthApi() {
        if (authApi == null) {
            AuthClientBuilder builder = new AuthClientBuilder(ApiConfig.TRANSPORT, ApiConfig.JSON_FACTORY, AppSession.getInstance().getCredential());
            builder.setRootUrl(System.getProperty("threewordstory.rootUrl", builder.getRootUrl()));

            authApi = new AuthClient(builder);
        }
        return authApi;
    }

    public final GameplayClient getGameApi() {
        if (gameApi == null) {
            GameplayClientBuilder builder = new GameplayClientBuilder(ApiConfig.TRANSPORT, ApiConfig.JSON_FACTORY, AppSession.getInstance().getCredential());
            builder.setRootUrl(System.getProperty("threewordstory.rootUrl", builder.getRootUrl()));

            gameApi = new GameplayClient(builder);
        }
        return gameApi;
    }

    public final InvitationClient getInvitationApi() {
        if (invitationApi == null) {
            InvitationClientBuilder builder = new InvitationClientBuilder(ApiConfig.TRANSPORT, ApiConfig.JSON_FACTORY, AppSession.getInstance().getCredential());
            builder.setRootUrl(System.getProperty("threewordstory.rootUrl", builder.getRootUrl()));

            invitationApi = new InvitationClient(builder);
        }
        return invitationApi;
    }

    public final void unregisterListener(EventListener listener) {
        if (listeners != null) {
            // List.remove drops only the first occurrence in each list, so a listener added twice
            // under one event stays registered once.
            for (List<EventListener> eventListeners : listeners.values()) {
                eventListeners.remove(listener);
                new StringBuilder().append(listener.getClass().getSimpleName()).append(" unregistered all listeners");
            }
        }
    }

    // Returns the answer of the last listener notified
    public final boolean notifyListeners(String eventName, Bundle extras) {
        boolean eventHandled = false;
        if (listeners != null) {
            // When the map is null or has no list for the name, the method returns false without
            // calling anything.
            List<EventListener> eventListeners = ApiManager.this.listeners.get(eventName);
            if (eventListeners != null) {
                eventHandled = false;
                for (EventListener listener : eventListeners) {
                    // Every listener is called even after one returns true, and each result
                    // overwrites the last; with answers true then false, the method returns false.
                    eventHandled = listener.onPushEvent(eventName, extras);
                    new StringBuilder().append(listener.getClass().getSimpleName()).append(" notified of ").append(eventName);
                }
            }
        }
        return eventHandled;
    }
}
