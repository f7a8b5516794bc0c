/*
 * Keeps the last referrer and the current path in static fields shared across the process. Each
 * update overwrites the previous value, and each getter returns null until its first update.
 */
package app.config;

public final class NavigationState {
    /**
     * All state is static, so this instance carries none of it.
     */
    public static final NavigationState INSTANCE = new NavigationState();
    public static String lastReferrer;
    public static String currentPath;

    public static void updateReferrer(String referrer) {
        NavigationState.lastReferrer = referrer;
    }

    public static String getLastReferrer() {
        return NavigationState.lastReferrer;
    }

    public static void updateCurrentPath(String path) {
        NavigationState.currentPath = path;
    }

    public static String getCurrentPath() {
        return NavigationState.currentPath;
    }
}
