package cast.framework;

/**
 * Kept only for compatibility; both callbacks take no arguments.
 */
@Deprecated
public interface AppStateListener {
    // Called when the app enters the background
    void onAppEnteredBackground();

    // Called when the app enters the foreground
    void onAppEnteredForeground();
}
