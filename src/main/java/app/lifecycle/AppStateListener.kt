package app.lifecycle

/**
 * Told by [AppStateTracker] when the app as a whole moves to the foreground or the background.
 */
interface AppStateListener {
    fun onEnterForeground()
    fun onEnterBackground()
}
