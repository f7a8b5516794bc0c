package app.callback2

import com.sendbird.android.exception.SendbirdException

/**
 * Set by the app on the chat context to hear about its session: a new token is required, refreshed,
 * closed (token revoked), or a refresh that failed.
 */
abstract class SessionHandler {
    /**
     * The access token has expired: answer through [sessionTokenRequester] with a new one, or
     * decline or fail there.
     */
    abstract fun onSessionTokenRequired(sessionTokenRequester: SessionTokenRequester)

    abstract fun onSessionRefreshed()

    abstract fun onSessionClosed()

    abstract fun onSessionError(sendbirdException: SendbirdException)
}
