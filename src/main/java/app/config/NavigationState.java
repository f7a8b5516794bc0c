package app.config;

/**
 * State lives in static fields, so every instance, including INSTANCE, reads and writes the same
 * referrer and path.
 */
public final class NavigationState {
    public static final NavigationState INSTANCE = new NavigationState();
    /**
     * Null until updateReferrer is first called.
     */
    public static String lastReferrer;
    public static String currentPath;

    public final void updateReferrer(String referrer) {
        NavigationState.lastReferrer = referrer;
    }

    public final String getLastReferrer() {
        return NavigationState.lastReferrer;
    }

    public final void updateCurrentPath(String path) {
        NavigationState.currentPath = path;
    }

    public final String getCurrentPath() {
        return NavigationState.currentPath;
    }
}
