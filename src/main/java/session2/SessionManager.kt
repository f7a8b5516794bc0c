/*
 * Tracks the current session key, keeps the stored copy in step with it, and drives session
 * refresh and revocation. Connection lifecycle commands arrive through onEvent, which passes them
 * to handleConnectionCommand. That method creates a SessionRefresher on ChangelogBaseCommand and
 * tears it down, along with the stored keys, on logout. Failed API requests go through
 * refreshIfNeeded, which blocks on a refresh for expiration errors and revokes the session for
 * revoked tokens. A ChangelogBaseCommand must create the refresher before any refresh can run;
 * until then, handleSessionRefresh throws with code 800502.
 */
package session2

import app.channel.ChangelogBaseCommand
import app.channel.DisconnectedCommand
import app.channel.InternalDisconnectedCommand
import app.channel.ConnectedCommand
import app.channel.ReconnectedCommand
import app.channel.LogoutCommand
import app.channel.SessionCommand
import app.channel.SessionRefreshCommand
import app.channel.UserActionMapper
import app.connection.DisconnectReason
import app.json.runOnThreadOption
import app.main.AppContext
import app.sendbird.event.ChannelEventListener
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException
import java.util.concurrent.Future
import logging2.Logger2
import request.ChannelRequest
import request.Command

internal class SessionManager(
    private val context: AppContext
) : OrientationController, ChannelEventListener {
    private val keyPrefs = context.sessionKeyPrefs
    internal var sessionRefresher: SessionRefresher? = null

    override var sessionKey: String? = null
        private set

    /** True while a non-empty session key is held. */
    internal val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()
    override var sessionManagerListener: SessionListener? = null

    /**
     * True when a key is held in memory or the preferences still report a saved key, so it can be
     * true after the in-memory key was cleared but storage was not.
     */
    override val hasSavedSessionKey: Boolean
        get() = hasSessionKey || keyPrefs.savedKey() != null

    /**
     * Callback handed to SessionRefresher; no userId is passed, so the key is saved under
     * context.currentUser's id, or the stored keys are cleared if there is none.
     */
    private fun onSessionRefreshed(sessionKey: String) {
        setSessionKey(sessionKey)
        sessionManagerListener?.onSessionRefreshed()
    }

    private fun onSessionRevoked() {
        revokeSessionFromUser()
    }

    private fun onSessionError(e: SendbirdException) {
        sessionManagerListener?.onSessionError(e)
    }

    @Throws(SendbirdException::class)
    internal fun handleSessionRefresh(exception: SendbirdException, requestTs: Long): Future<SessionRefresher.RefreshResult>? {
        val refresher = sessionRefresher ?: throw SendbirdException("Session refresh requires connection.", 800502).also {
            Logger2.dev("sessionRefresher is null.")
        }
        if (!exception.isSessionExpirationError()) throw exception
        return refresher.refreshSession(exception.code, requestTs)
    }

    @Throws(SendbirdException::class)
    internal fun handleSessionRefreshBlocking(exception: SendbirdException, requestTs: Long) {
        val future = handleSessionRefresh(exception, requestTs)
        Logger2.dev("future : $future")
        if (future != null) {
            val result = try {
                future.get()
            } catch (e: Exception) {
                throw SendbirdException(e, 800502)
            }
            Logger2.dev("refresh result : $result")
            if (result == SessionRefresher.RefreshResult.DECLINED) {
                throw SendbirdException("Session refresh had been declined.", 800502)
            }
        } else {
            throw exception
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger2.dev("onEvent(command: $command)")
        when(command) {
            is SessionCommand -> handleConnectionCommand(command)
            is UserActionMapper -> {
                try {
                    when(val reason = command.reason) {
                        // Reason 400310 revokes the session directly instead of attempting a
                        // refresh.
                        400310 -> revokeSessionFromUser()
                        else -> {
                            if (SendbirdException.isSessionExpirationError(reason)) {
                                val future = handleSessionRefresh(
                                    SendbirdException("The connection will expire soon.", reason),
                                    System.currentTimeMillis()
                                )
                                Logger2.d("future: $future, blocking: ${command.shouldRefreshBlocking}")
                                // Waits for the refresh only when the command asks for blocking;
                                // any failure here is logged and swallowed below.
                                if (command.shouldRefreshBlocking && future != null) {
                                    future.get()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.e(e)
                }
            }
        }

        // Reached after the UserActionMapper branch even when the refresh failed, because that
        // branch catches its exceptions.
        completionHandler()
    }

    private fun handleConnectionCommand(command: SessionCommand) {
        Logger2.dev("handleConnectionCommand. command: $command")
        when (command) {
            is ChangelogBaseCommand -> {
                // Loads this user's stored key and destroys any previous refresher before creating
                // a new one, so only one refresher is live at a time.
                sessionKey = keyPrefs.decryptedSessionKey(command.userId)
                sessionRefresher?.destroy()
                sessionRefresher = SessionRefresher(
                    context = context,
                    authToken = command.authToken,
                    onSessionRefreshed = this::onSessionRefreshed,
                    onSessionRevoked = this::onSessionRevoked,
                    onSessionError = this::onSessionError,
                )
            }

            is ConnectedCommand -> {
                // Persists the server-sent key under the event's user id; the key is left
                // unchanged when the event carries none.
                command.logiEventCommand.sessionKey?.let {
                    setSessionKey(it, command.logiEventCommand.user.userId)
                }
            }

            is ReconnectedCommand -> {
                command.logiEventCommand.sessionKey?.let {
                    setSessionKey(it, command.logiEventCommand.user.userId)
                }
            }

            is LogoutCommand -> {
                // Same teardown as revokeSessionFromUser but without the listener callback; only
                // SESSION_TOKEN_REVOKED notifies the session handler.
                sessionRefresher?.destroy()
                sessionRefresher = null
                sessionKey = null
                keyPrefs.clearAll()

                when (command.reason) {
                    DisconnectReason.SESSION_TOKEN_REVOKED -> {
                        context.sessionHandler.runOnThreadOption {
                            it.onSessionClosed()
                        }
                    }
                    else -> { /* do nothing */ }
                }
            }

            is InternalDisconnectedCommand -> {
                Logger2.dev("cause: ${command.cause}. isTokenRefresh: ${command.cause?.isTokenRefreshError()}")
                command.cause?.let {
                    // Only token-refresh errors are forwarded to the session handler; other
                    // disconnect causes are ignored.
                    if (it.isTokenRefreshError()) {
                        context.sessionHandler.runOnThreadOption { handler ->
                            handler.onSessionError(it)
                        }
                    }
                }
            }

            is SessionRefreshCommand -> { /* do nothing */ }
            DisconnectedCommand -> { /* do nothing */ }
        }
    }

    @Throws(SendbirdException::class)
    override fun refreshIfNeeded(apiRequest: ChannelRequest, e: SendbirdException): Boolean {
        // Requests that opt out of auto refresh return false without inspecting the error.
        if (!apiRequest.autoRefreshSession) return false

        Logger2.dev("apiException : $e")
        var result = false
        when {
            // Requests not needing a session key leave result false.
            !apiRequest.isSessionKeyRequired -> false
            e.isSessionExpirationError() -> {
                Logger2.dev("session expiration error: ${e.code}")
                // Throws if the refresh fails or is declined, so reaching the next line means the
                // refresh completed.
                handleSessionRefreshBlocking(e, System.currentTimeMillis())
                result = true

                Logger2.i("refresh handled")
            }
            e.isTokenRevoked() -> {
                // Clears the session first, then throws a SendbirdSessionRevokedException that
                // wraps the original error.
                revokeSessionFromUser()
                SendbirdSessionRevokedException("Revoked when trying to refresh from ApiRequest failure.",
                    e).also { Logger2.w(it.message) }.run {
                    throw this
                }
            }
            else -> result = false
        }
        return result
    }

    /**
     * Drops the refresher, the in-memory key and every stored key, then notifies the listener.
     */
    internal fun revokeSessionFromUser() {
        Logger2.dev("revokeSessionFromUser")
        sessionRefresher?.destroy()
        sessionRefresher = null
        sessionKey = null
        keyPrefs.clearAll()
        sessionManagerListener?.onSessionTokenRevoked()
    }

    fun setSessionKey(newSessionKey: String, userId: String? = null): Boolean {
        // Returns true only when the key changed; passing the current key again returns false and
        // writes nothing. With neither userId nor a current user id, the stored keys are cleared
        // instead of saved.
        return if (newSessionKey != this.sessionKey) {
            this.sessionKey = newSessionKey
            (userId ?: context.currentUser?.userId)?.let { uid ->
                keyPrefs.saveSessionKey(uid, newSessionKey)
            } ?: keyPrefs.clearAll()
            true
        } else {
            false
        }
    }
}
