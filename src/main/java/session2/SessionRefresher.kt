/*
 * Refreshes the session key and, when the access token has expired, asks the app's session handler
 * for a new token before getting a key. refreshSession queues an UpdateSessionTask. The task's
 * call loop uses fetchTokenFromApp when the stored code marks the token expired, then
 * tryRefreshSessionKey. That method sends a LOGI command over a connected websocket and falls back
 * to the REST request. The expirationCode, lastRefreshTime and retryCount atomics are shared by
 * the task and both refresh paths. markRefreshed resets them, so a later queued task whose request
 * timestamp is older returns ALREADY_REFRESHED. Outcomes go through onResultForUiThread to the
 * session handler or the constructor callbacks.
 */
package session2

import app.callback2.SessionHandler
import app.channel.LoginCommand
import app.channel.LoginResponse2
import app.channel.ReceiveSBCommand
import app.json.LimitedTaskQueue
import app.json.Response2
import app.json.ResultTask
import app.json.TaskExecutors
import app.json.ThreadUtils
import app.json.TimedWaiter
import app.json.asStringOrNull
import session2.LibraryListViewHolder as TaggedDelegate
import app.main.AppContext
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.TimeoutException
import com.google.gson.JsonObject
import logging2.Logger2
import request.RefreshSessionRequest
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Refreshes the session key and, when needed, asks the application for a new access token.
 * This object keeps state to handle special situations, for instance when the websocket is
 * currently disconnected or the client is waiting for the application to provide a new token.
 */
class SessionRefresher (
    private val context: AppContext,
    internal var authToken: String? = null,
    private val onSessionRefreshed: (String) -> Unit,
    private val onSessionRevoked: () -> Unit,
    private val onSessionError: (SendbirdException) -> Unit,
) {
    companion object {
        /**
         * Bounds the refresh loop: getAndIncrement is checked against 0, 1 and 2, so the body runs
         * at most three times and the fourth check breaks.
         */
        internal const val MAX_RETRY_COUNT = 3
    }

    /**
     * ALREADY_REFRESHED means the request predates the last success, DECLINED means no handler or
     * a null token from the app, and REFRESHED means the loop ended without throwing.
     */
    enum class RefreshResult {
        ALREADY_REFRESHED,
        REFRESHED,
        DECLINED
    }

    /**
     * Queued refresh tasks share this one executor, and destroy cancels them and shuts it down, so
     * the queue is not usable afterwards.
     */
    private val taskQueue: LimitedTaskQueue = LimitedTaskQueue(TaskExecutors.newSingleThreadExecutor("sr_stq"))
    /**
     * The refresh loop chooses its steps from this value, and markRefreshed clears it to 0.
     */
    private val expirationCode = AtomicInteger(0)
    /**
     * Holds wall-clock millis of the last successful refresh and is compared with each task's
     * requestTs.
     */
    private val lastRefreshTime = AtomicLong(0)
    private val retryCount = AtomicInteger()

    /**
     * Blocks on the REST refresh request and returns the "key" string of a success response; every
     * failure reaches the caller as a SendbirdException.
     */
    fun refreshByApi(): String {
        try {
            Logger2.d("refreshing by api")
            val currentUser = context.currentUser
                ?: throw SendbirdConnectionRequiredException("currentUser is not set when trying to refresh the session.")
            val newKeyJo = context.requestQueue.send(
                RefreshSessionRequest(
                    context.appId,
                    authToken,
                    context.sessionHandler,
                    currentUser
                )
            ).get()

            val key: String = when (newKeyJo) {
                is Response2.Success -> {
                    Logger2.d("refresh sessionKey by API succeeded")
                    // the response carries the session key, so its content is not written out
                    Logger2.internalLog("refresh sessionKey by API succeeded : ***")
                    // A success value that is not a JsonObject fails the cast, and the catch below
                    // wraps that as 800502.
                    val jo = newKeyJo.value as JsonObject
                    if (!jo.has("key")) {
                        throw SendbirdException("Failed to receive new key.", 800502)
                    }
                    // A "key" that is present but yields null is treated the same as a missing
                    // one.
                    jo.get("key").asStringOrNull
                    ?: throw SendbirdException("Failed to receive new key.", 800502)
                }
                is Response2.Failure -> {
                    Logger2.d("refresh sessionKey by API failed : ${newKeyJo}")
                    throw newKeyJo.e
                }
                else -> throw SendbirdException("Failed to receive new key.", 800502)
            }
            Logger2.i("session key refreshed")
            markRefreshed()
            return key
        } catch (e: Exception) {
            // Non-Sendbird failures, for example from the blocking get(), keep their message but
            // get code 800502.
            throw if (e is SendbirdException) e else SendbirdException(e.message, 800502)
        }
    }

    /**
     * Sends the login command and waits up to wsResponseTimeoutSec seconds, then reads whatever
     * response was stored in responseRef through the delegate.
     */
    fun refreshByLogi(): String {
        val loginCommand: LoginCommand = LoginCommand(
            authToken,
            context.sessionHandler != null
        )

        Logger2.d("logiCommand : $loginCommand")

        val responseRef = AtomicReference<ReceiveSBCommand>()
        val waiter = TimedWaiter("sr-rskbl", context.options.wsResponseTimeoutSec.toLong(), TimeUnit.SECONDS)
        context.requestQueue.send(true, loginCommand, TaggedDelegate(0, responseRef, waiter))
        try {
            waiter.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timed out on receiving new session key.", 800502)
        } catch (e: InterruptedException) {
            throw SendbirdException("Interrupted on receiving new session key.", 800502)
        } finally {
            // Runs on success, timeout and interrupt alike, so the waiter is always shut down.
            waiter.shutdown()
        }
        val response = responseRef.get()
        Logger2.d("logiResponse : $response")
        // Covers both an empty responseRef and a command of another type.
        if (response !is LoginResponse2) {
            throw SendbirdException("Didn't receive any response on session key.", 800502)
        }
        return when (response) {
            is LoginResponse2.LoginSuccess -> {
                val newKey = response.newKey ?: throw SendbirdException("Failed to receive new key.", 800502)
                Logger2.i("session key refreshed")
                markRefreshed()
                newKey
            }
            is LoginResponse2.LoginFailure -> {
                Logger2.d("received error in LOGI response. ${response.exception}")
                throw response.exception
            }
        }
    }

    /**
     * Shared success step for both refresh paths: retryCount goes to 0 and the code to 0, which
     * lets the loop's final check pass.
     */
    fun markRefreshed() {
        retryCount.set(0)
        lastRefreshTime.set(System.currentTimeMillis())
        setExpirationCode(0)
        Logger2.i("refreshed on : ${lastRefreshTime.get()}")
    }

    /**
     * After markRefreshed the code is 0, so the result depends only on the last recorded error
     * code.
     */
    private fun isExpired(): Boolean {
        return SendbirdException.isSessionExpirationError(expirationCode.get())
    }

    // access token expired
    private fun tokenExpired() = (expirationCode.get() == 400302)

    // session key expired
    private fun keyExpired() = (expirationCode.get() == 400309)

    // returns the refreshed session key.
    private fun tryRefreshSessionKey(): String {
        // When connected, LOGI is tried first. Session-expiration and token-revoked errors
        // propagate so the refresh loop can react to them, while other failures such as a timeout
        // or no response fall back to the API.
        val connected = context.isWebSocketConnected.get()
        Logger2.d("connected : $connected")
        return if (connected) {
            try {
                refreshByLogi()
            } catch (e: SendbirdException) {
                if (e.isSessionExpirationError() || e.isTokenRevoked()) {
                    throw e
                } else {
                    Logger2.d("refreshed by LOGI exception : ${Logger2.getStackTraceString(e)}")
                    refreshByApi()
                }
            }
        } else {
            refreshByApi()
        }
    }

    private fun setExpirationCode(code: Int) {
        Logger2.d("setExpirationCode : $code")
        expirationCode.set(code)
    }

    /**
     * cancelAll(true) is called before shutdownNow, so queued tasks are dropped along with the
     * executor.
     */
    internal fun destroy() {
        Logger2.d("destroy authentication")
        taskQueue.let {
            it.cancelAll(true)
            it.shutdownNow()
        }
    }

    /**
     * Synchronized so concurrent callers enqueue one at a time. A null return means no handler is
     * set and nothing was queued; requestTs is compared with lastRefreshTime by the task.
     */
    @Synchronized fun refreshSession(code: Int, requestTs: Long): Future<RefreshResult>? {
        Logger2.d("updating session key. code: $code, requestTs: $requestTs, sessionHandler : ${context.sessionHandler}")
        if (context.sessionHandler == null) {
            return null
        }
        return taskQueue.addTask(UpdateSessionTask(code, requestTs))
    }

    /**
     * Runs TokenFetchTask for the handler and waits up to sessionTokenRefreshTimeoutSec seconds.
     * ab is read as the success flag and ar as the token, so a successful fetch may still return
     * null, which the loop treats as DECLINED.
     */
    private fun fetchTokenFromApp(sessionHandler: SessionHandler): String? {
        Logger2.d("sessionHandler : $sessionHandler")
        val waiter = TimedWaiter("au-ft", context.options.sessionTokenRefreshTimeoutSec.toLong(), TimeUnit.SECONDS)
        val ab = AtomicBoolean()
        val ar = AtomicReference<String?>()
        ThreadUtils.runOnThreadOption(sessionHandler, TokenFetchTask(ab, ar, waiter))

        try {
            Logger2.d("waiting for new token")
            waiter.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timeout on getting new token.", 800500)
        } catch (e: Exception) {
            throw SendbirdException("Interrupted on getting new token.", 800502)
        } finally {
            waiter.shutdown()
        }
        Logger2.d("fetch token success : ${ab.get()}")
        Logger2.internalLog("token : ${if (ar.get() == null) "null" else "***"}")
        if (!ab.get()) {
            throw SendbirdException("Failed to get access token.", 800500)
        }
        return ar.get()
    }

    internal inner class UpdateSessionTask(private val errorCode: Int, private val requestTs: Long) : ResultTask<RefreshResult>() {
        override fun onResultForUiThread(result: RefreshResult?, e: SendbirdException?) {
            // If the handler was removed meanwhile, neither the result nor the error is reported.
            val _sessionHandler = context.sessionHandler ?: return

            Logger2.i("updateSessionKey result : $result, sessionHandler : $_sessionHandler, error : $e")
            e?.let {
                // cancel job queue
                Logger2.d("exception thrown from the refresh job")
                if (it.isTokenRevoked()) {
                    onSessionRevoked()
                } else {
                    onSessionError(it)
                }
                // After an error, the other queued refresh tasks are dropped rather than run.
                taskQueue.cancelAll()
                return
            }
            when (result) {
                // The new key was already handed to onSessionRefreshed inside call, so this only
                // notifies the app.
                RefreshResult.REFRESHED -> _sessionHandler.onSessionRefreshed()
                RefreshResult.DECLINED -> {
                    onSessionRevoked()
                }
                RefreshResult.ALREADY_REFRESHED -> {}
                else -> {}
            }
        }

        override fun call(): RefreshResult {
            Logger2.i("update job start. sessionHandler : ${context.sessionHandler}")
            val _sessionHandler = context.sessionHandler ?: return RefreshResult.DECLINED

            Logger2.d("expired : ${isExpired()}")
            val lastRefresh = lastRefreshTime.get()
            // Example: a task requested at 1000 ms, after a success recorded at 1500 ms, returns
            // ALREADY_REFRESHED with no network call.
            if (requestTs < lastRefresh) {
                Logger2.d("already refreshed.")
                return RefreshResult.ALREADY_REFRESHED
            }

            setExpirationCode(errorCode)
            // Without a token there is nothing to fetch, so even a 400302 errorCode is replaced to
            // go straight to key refresh.
            if (authToken.isNullOrEmpty()) {
                Logger2.d("guest login.")
                setExpirationCode(400309)
            }
            retryCount.set(0)
            val refreshedToken = AtomicBoolean()
            while (true) {
                if (retryCount.getAndIncrement() >= MAX_RETRY_COUNT) {
                    break
                }
                Logger2.d("retryCount : ${retryCount.get()},  tokenExpired : ${tokenExpired()}, keyExpired : ${keyExpired()}")
                if (tokenExpired()) {
                    val token = fetchTokenFromApp(_sessionHandler)
                    if (token == null) {
                        Logger2.i("App declined to refresh the session")
                        return RefreshResult.DECLINED
                    }
                    refreshedToken.set(true)
                    authToken = token
                    // Forces a key refresh with the new token in the same iteration.
                    setExpirationCode(400309)
                    Logger2.i("token refresh done")
                }
                if (keyExpired()) {
                    try {
                        val key = tryRefreshSessionKey()
                        Logger2.d("refresh done")
                        onSessionRefreshed(key)
                        // markRefreshed already reset retryCount and the code, so the max-retry
                        // check below passes.
                        break;
                    } catch (e: SendbirdException) {
                        Logger2.dev(e)
                        // The error's code is stored and the next iteration acts on it. A 400302
                        // after the app already supplied a token in this task fails at once
                        // instead of looping. Errors that are neither expiration nor revoke leave
                        // the code unchanged and the loop retries.
                        if (e.isSessionExpirationError()) {
                            setExpirationCode(e.code)
                            if (refreshedToken.get()) {
                                if (tokenExpired()) {
                                    throw SendbirdException("Invalid token passed on from SessionHandler.onSessionTokenRequired().", 800502)
                                }
                            } // else retry
                        } else if (e.isTokenRevoked()) {
                            throw e
                        }
                    }
                }
            }
            // Throws only when attempts ran out and the stored code still counts as a session
            // expiration. Otherwise the loop's exit counts as REFRESHED.
            if (retryCount.get() >= MAX_RETRY_COUNT && isExpired()) {
                throw SendbirdException("Max retry for updating session key has exceeded.", 800502)
            }
            return RefreshResult.REFRESHED
        }
    }

    override fun toString(): String {
        // Prints only whether a token is set, never its value.
        return "SessionRefresher(accessToken='${if (authToken == null) "null" else "***"}')"
    }
}
