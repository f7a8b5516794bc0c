package app.callback2

import com.sendbird.android.exception.SendbirdException

/**
 * Set by the app on the chat context to hear about its session: refreshed, closed (token revoked),
 * or a refresh that failed.
 */
abstract class SessionHandler {
    abstract fun onSessionRefreshed()

    abstract fun onSessionClosed()

    abstract fun onSessionError(sendbirdException: SendbirdException)
}
