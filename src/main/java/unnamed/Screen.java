/*
 * Screens used by EventTracker as event categories through each constant's name.
 */
package unnamed;

public enum Screen {
    GENERAL,
    SPLASH,
    LOBBY,
    GAME,
    CREATE_GAME,
    INVITE,
    SETTINGS,
    GCM
}
