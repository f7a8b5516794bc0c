package app.channel

import com.sendbird.android.exception.SendbirdException
import request.Command

/**
 * The session expires or was revoked, with the error code [reason]; the session manager refreshes
 * the session (waiting for it when [shouldRefreshBlocking]) or revokes it. Dispatched to the SDK's
 * own listeners, so it has no wire form.
 */
class UserActionMapper(val reason: Int) : Command {
    var shouldRefreshBlocking: Boolean = false

    override fun encode(): String = ""

    override fun toString(): String = "UserActionMapper(reason=$reason, shouldRefreshBlocking=$shouldRefreshBlocking)"

    companion object {
        /** The command for an API error [e] that asks for a session refresh or revocation; null for any other error. */
        fun from(e: SendbirdException): UserActionMapper? =
            if (e.isSessionExpirationError() || e.isTokenRevoked()) UserActionMapper(e.code) else null
    }
}
