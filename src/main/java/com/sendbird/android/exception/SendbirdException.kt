package com.sendbird.android.exception

/**
 * Error of the chat SDK: a message, an optional cause and the server or client error [code]
 * (4xxxxx from the server, 8xxxxx raised on the client).
 */
open class SendbirdException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
    val code: Int = 0
) : Exception(message, cause) {

    constructor(message: String?, code: Int) : this(message, null, code)

    @JvmOverloads
    constructor(cause: Throwable?, code: Int = (cause as? SendbirdException)?.code ?: 0) :
        this(cause?.message, cause, code)

    /** The session key or the session token has expired: the session has to be refreshed. */
    fun isSessionExpirationError(): Boolean = isSessionExpirationError(code)

    /** The session token has been revoked: the user has to connect again with a new token. */
    fun isTokenRevoked(): Boolean = code == ERR_SESSION_TOKEN_REVOKED

    /**
     * Refreshing the session failed on the client: the app gave no access token in time, or no new
     * session key was received (the codes SessionRefresher raises).
     */
    fun isTokenRefreshError(): Boolean =
        code == ERR_ACCESS_TOKEN_FETCH_FAILED || code == ERR_SESSION_KEY_REFRESH_FAILED

    override fun toString(): String = "SendbirdException{code=$code, message=$message}"

    companion object {
        const val ERR_SESSION_TOKEN_EXPIRED = 400302
        const val ERR_SESSION_KEY_EXPIRED = 400309
        const val ERR_SESSION_TOKEN_REVOKED = 400310
        const val ERR_ACCESS_TOKEN_FETCH_FAILED = 800500
        const val ERR_SESSION_KEY_REFRESH_FAILED = 800502

        @JvmStatic
        fun isSessionExpirationError(code: Int): Boolean =
            code == ERR_SESSION_KEY_EXPIRED || code == ERR_SESSION_TOKEN_EXPIRED
    }
}
