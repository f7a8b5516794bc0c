package session2

import com.sendbird.android.exception.SendbirdException

/**
 * Hears what became of the session: refreshed, failed to refresh, or revoked.
 */
internal interface SessionListener {
    fun onSessionRefreshed()
    fun onSessionError(e: SendbirdException)
    fun onSessionTokenRevoked()
}
