/*
 * Opens a WebSocket through OkHttp, turns its callbacks into events for subscribed listeners, and
 * sends encoded commands over it. connect() builds a query-string URL from the context and the
 * credentials and replaces any earlier socket. The OkHttp listener object then reacts to open,
 * text, binary, close and failure callbacks. Those callbacks update a shared atomic connection
 * state and post each broadcast onto a single-thread executor, so listeners receive events one at
 * a time in posting order. disconnect() and the close and failure callbacks all tear down through
 * quit2(), while the pinger sends through send() and reports its errors as error events.
 */
package app.connection2

import executor.ExecutorFactory
import app.json.Either
import app.json.appendIfNotNull
import app.json.toWsHostUrl
import app.lifecycle.Subscribable as Broadcastable
import app.lifecycle.Broadcaster
import app.main.AppContext
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import app.channel.BaseCommand as SendSBCommand
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import logging2.LogLevel
import logging2.LogTag
import logging2.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import session2.HttpAccessors
import transport.Pinger

/**
 * Wraps one OkHttp WebSocket at a time and fans its events out to subscribed WebSocketClientEventListener listeners.
 * Every event is delivered on a single worker thread.
 */
internal class WebSocketClientImpl(
    private val context: AppContext,
    internal val broadcaster: Broadcaster<WebSocketClientEventListener> = Broadcaster(false)
) : WebSocketConnection, Broadcastable<WebSocketClientEventListener> {
    /**
     * Current socket, replaced in connect() and set to null by closeSocket(). The OkHttp callbacks
     * compare against it to ignore a socket that has since been replaced.
     */
    internal var webSocket: WebSocket? = null
    /**
     * Holds received text that has not yet reached a newline. It is cleared at each connect().
     */
    private val messageBuffer = StringBuffer()
    /**
     * Uses one worker thread, so broadcasts run in the order they were queued.
     */
    private val executor = ExecutorFactory.newSingleThreadExecutor("wsci-d")
    /**
     * Set by disconnect() and reset by connect(). It supplies the clean flag for close, failure
     * and ping error events.
     */
    private val disconnectCalled = AtomicBoolean(false)

    /**
     * Tries a normal close with code 1000. cancel() runs in finally, so it also runs after a
     * successful close or a throwing one, and then the reference is dropped.
     */
    private fun closeSocket() {
        try {
            webSocket?.close(1000, "")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocket?.cancel()
        }
        webSocket = null
    }

    override fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, WebSocketClientEventListener, Boolean>> {
        return broadcaster.clearAllSubscription(clearInternal)
    }

    /**
     * Base client. connect() derives a per-call copy from it.
     */
    private val httpClient = OkHttpClient.Builder()
        .apply {
            connectTimeout(context.options.connectionTimeout.toLong(), TimeUnit.SECONDS)
            // A zero read timeout disables OkHttp's read timeout, so a quiet long-lived socket is
            // not closed for being idle.
            readTimeout(0, TimeUnit.MILLISECONDS)
            // Delegates to the system default selector. It falls back to a direct connection when
            // there is no default selector, when that selector returns null, or when it throws.
            proxySelector(object : ProxySelector() {
                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {
                    ProxySelector.getDefault()?.connectFailed(uri, address, e)
                }

                override fun select(uri: URI): MutableList<Proxy> = try {
                    ProxySelector.getDefault()?.select(uri) ?: mutableListOf(Proxy.NO_PROXY)
                } catch (e: Exception) {
                    mutableListOf(Proxy.NO_PROXY)
                }
            })
        }.build()

    /**
     * Starts as IDLE. connect() sets it to CONNECTING, onOpen sets CONNECTED, and quit2() or a
     * failed request build sets CLOSED.
     */
    private val connectionState
            : AtomicReference<WebSocketConnection.ConnectionState> =
        AtomicReference(WebSocketConnection.ConnectionState.IDLE)

    /**
     * Pings through send() using the configured interval and pong timeout. Its callback turns the
     * exception it receives into an error event, with the current disconnect flag as the clean
     * flag.
     */
    private val pinger = Pinger(
        context,
        context.connectionConfig.pingInterval,
        context.connectionConfig.pongTimeout,
        this@WebSocketClientImpl::send
    ) {
        dispatchOnError(disconnectCalled.get(), it)
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Logger2.logOnlyMostDetailedLevel(
                LogTag.CONNECTION,
                LogLevel.DEBUG to "Socket closed",
                LogLevel.DEV to "WebSocketClient[${System.identityHashCode(this)}] onClosed(code: $code, reason: $reason) - disconnectCalled=${disconnectCalled.get()}"
            )
            // Drops callbacks from a socket that connect() has already replaced. When the field is
            // null, as it is after disconnect(), the event still goes through.
            val current = this@WebSocketClientImpl.webSocket
            if (current != null && current !== webSocket) return
            // Tears down before the close event is queued. quit2() stops early if the socket is
            // already null.
            quit2()
            // wasClean is the negation of disconnectCalled here, so a server close without a prior
            // disconnect() reports true.
            dispatchOnClosed(
                !disconnectCalled.get(),
                SendbirdException(
                    "WS connection closed by server. $code",
                    800200
                )
            )
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?
        ) {
            Logger2.logOnlyMostDetailedLevel(
                LogTag.CONNECTION,
                LogLevel.DEBUG to "Socket closed",
                LogLevel.DEV to "WebSocketClient[${System.identityHashCode(this)}] onFailed - disconnectCalled=${disconnectCalled.get()}, $t, $response"
            )
            val current = this@WebSocketClientImpl.webSocket
            // Same stale-socket check as in onClosed.
            if (current != null && current !== webSocket) return
            quit2()
            // Reports the failure as a network error that wraps the throwable, using the same
            // negated disconnect flag.
            dispatchOnError(
                !disconnectCalled.get(),
                SendbirdNetworkException(
                    "Socket onFailure() called by $t", t
                )
            )
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Any inbound frame counts as activity for the pinger.
            pinger.onActive()
            // Messages are newline-delimited; an incomplete tail stays buffered.
            messageBuffer.append(text)
            // Dispatches each complete line without its newline and keeps the remainder buffered.
            // Example: buffer "a" plus frame "b\nc\n" gives "ab\nc\n", which yields "ab" and then
            // "c" and leaves the buffer empty.
            while (true) {
                val i = messageBuffer.indexOf("\n")
                if (i < 0) break
                val msg = messageBuffer.substring(0, i)
                messageBuffer.delete(0, i + 1)
                dispatchOnMessage(msg)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            pinger.onActive()
            // Binary frames bypass the line buffer and are dispatched whole as one message.
            dispatchOnMessage(bytes.toByteArray())
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Logger2.dev("onOpen instance : ${this@WebSocketClientImpl}")
            // The state becomes CONNECTED before the open event is queued.
            connectionState.set(WebSocketConnection.ConnectionState.CONNECTED)
            // Logs the negotiated TLS version only when the response carries a handshake.
            HttpAccessors.handshake(response)?.let {
                val protocol = HttpAccessors.tlsVersionJavaName(it)
                Logger2.dt(LogTag.CONNECTION, "Socket opened: TLS version = $protocol")
            }
            dispatchOnOpen()
        }
    }

    /**
     * Each dispatch method only queues the broadcast, so the OkHttp callback thread does not wait
     * for listeners.
     */
    private fun dispatchOnOpen() {
        executor.execute {
            broadcaster.broadcast { it.onOpened() }
        }
    }

    private fun dispatchOnClosed(wasClean: Boolean, e: SendbirdException) {
        executor.execute {
            broadcaster.broadcast(ClosedBroadcast(wasClean, e))
        }
    }

    private fun dispatchOnError(wasClean: Boolean, e: SendbirdException) {
        executor.execute {
            broadcaster.broadcast(ErrorBroadcast(wasClean, e))
        }
    }

    private fun dispatchOnMessage(message: String) {
        executor.execute {
            broadcaster.broadcast(MessageBroadcast(message))
        }
    }

    /**
     * String(bytes) decodes with the platform default charset.
     */
    private fun dispatchOnMessage(bytes: ByteArray) {
        executor.execute {
            broadcaster.broadcast(MessageBroadcast(String(bytes)))
        }
    }

    /**
     * Synchronized with disconnect(), so the state check, the socket replacement and the state
     * updates of the two calls do not interleave.
     */
    @Synchronized
    override fun connect(
        tokenOrKey: Either<Pair<String, String?>, String>,
        customWsHostUrl: String?
    ) {
        Logger2.logOnlyMostDetailedLevel(
            tag = LogTag.CONNECTION,
            LogLevel.DEBUG to "connect(userId: ${tokenOrKey.left?.first}, customWsHostUrl: $customWsHostUrl)",
            LogLevel.INTERNAL to "connect(userId: ${tokenOrKey.left?.first}, customWsHostUrl: $customWsHostUrl)"
        )
        // Fails before any state change when the app ID is empty.
        if (context.appId.isEmpty()) throw SendbirdException(
            "Application ID is not set. Initialize SendbirdChat class.",
            800100
        )
        // A repeated call while connecting or connected is logged and ignored, so no second socket
        // is opened.
        if (connectionState.get() == WebSocketConnection.ConnectionState.CONNECTING
            || connectionState.get() == WebSocketConnection.ConnectionState.CONNECTED
        ) {
            Logger2.dt(
                LogTag.CONNECTION,
                "connect() abort connection request. current connectionState: ${connectionState.get()}"
            )
            return;
        }
        // The per-call copy picks up the current connection timeout option and keeps the base
        // client's other settings, including the proxy selector.
        val client = httpClient.newBuilder()
            .apply {
                connectTimeout(
                    context.options.connectionTimeout.toLong(),
                    TimeUnit.SECONDS
                )
            }
            .build()

        connectionState.set(WebSocketConnection.ConnectionState.CONNECTING)
        disconnectCalled.set(false)

        try {
            // Any callbacks from the socket closed here are dropped later, because by then the
            // field holds the new socket.
            closeSocket()
            // Discards a partial line left over from the previous socket.
            messageBuffer.setLength(0)
            // newWebSocket returns at once. The outcome arrives later through onOpen or onFailure.
            webSocket = client.newWebSocket(
                buildRequest(tokenOrKey, toWsHostUrl(customWsHostUrl, context.appId)),
                webSocketListener
            )
        } catch (e: SendbirdException) {
            Logger2.d("makeRequest exception: ${e.message}")
            // Only a request-building error is caught. The state returns to CLOSED so a later
            // connect() is not rejected as already connecting.
            connectionState.set(WebSocketConnection.ConnectionState.CLOSED)
            throw e
        }
    }

    /**
     * Wraps any failure in building the params, URL or request as a SendbirdException with code
     * 800110, which connect() catches.
     */
    private fun buildRequest(
        tokenOrKey: Either<Pair<String, String?>, String>,
        wsHost: String
    ): Request {
        val ctx = context
        Logger2.internalLog(LogTag.CONNECTION, "++ wsHost : $wsHost")
        return try {
            val params = ConnectRequestUrlParams(ctx, tokenOrKey)
            val url = buildUrl(wsHost, params).toString()
            logConnectUrl(wsHost, params)
            // The timestamp header carries the time the request was built, in epoch milliseconds.
            return Request.Builder()
                .header("User-Agent", "Jand/${ctx.sdkVersion}")
                .header("Request-Sent-Timestamp", System.currentTimeMillis().toString())
                .url(url)
                .build()
        } catch (e: Exception) {
            throw SendbirdException(e, 800110)
        }
    }

    /**
     * Builds the URL as the host plus a query string. Optional values are appended only when they
     * are non-null.
     */
    private fun buildUrl(
        host: String,
        params: ConnectRequestUrlParams
    ) = StringBuilder(host).apply {
        append("/?p=Android")
        append("&pv=${context.osVersion}")
        append("&sv=${context.sdkVersion}")
        append("&ai=${context.appId}")
        appendIfNotNull(params.appVersion) {
            "&av=$it"
        }
        append("&SB-User-Agent=${params.extensionUserAgent}")
        append("&include_extra_data=${params.additionalData}")

        // A Left carries a user ID and an optional access token, and a Right carries a key.
        // Example: Left(("u1", null)) appends only "&user_id=u1", with no access_token.
        when (val tokenOrKey = params.tokenOrKey) {
            is Either.Left -> {
                val (userId, accessToken) = tokenOrKey.value
                append("&user_id=$userId")
                appendIfNotNull(accessToken) {
                    "&access_token=$it"
                }
            }

            is Either.Right -> {
                append("&key=${tokenOrKey.value}")
            }
        }

        append("&active=${params.active}")
        appendIfNotNull(params.expiringSession) {
            "&expiring_session=$it"
        }
        append("&include_poll_details=1")
        appendIfNotNull(params.useLocalCache) {
            "&use_local_cache=$it"
        }
        append("&pmce=${context.compressionType.code}")
    }

    /**
     * Masking works on a copy of params, so the real URL that buildRequest sends is unaffected.
     */
    private fun logConnectUrl(
        wsHost: String,
        params: ConnectRequestUrlParams
    ) {
        // Access token and session key are masked before logging.
        val maskedUrl = buildUrl(
            wsHost,
            params.copy(
                tokenOrKey = when (val tokenOrKey = params.tokenOrKey) {
                    is Either.Left -> {
                        // The user ID stays readable. A null access token stays null, so no
                        // access_token parameter appears in the logged URL.
                        tokenOrKey.copy(
                            Pair(
                                first = tokenOrKey.value.first,
                                second = tokenOrKey.value.second?.let { "*****" }
                            )
                        )
                    }

                    is Either.Right -> {
                        tokenOrKey.copy("*****")
                    }
                }
            )
        )
        Logger2.logOnlyMostDetailedLevel(
            tag = LogTag.CONNECTION,
            LogLevel.DEBUG to "Socket connect url: $maskedUrl",
            LogLevel.INTERNAL to "Socket connect url: $maskedUrl"
        )
    }

    /**
     * Does nothing once CLOSED. Otherwise it records that the disconnect was requested, so any
     * later close or failure event from the old socket reports wasClean as false, and then tears
     * down.
     */
    @Synchronized
    override fun disconnect() {
        Logger2.dt(LogTag.CONNECTION, "Socket disconnect()")
        // An IDLE client still proceeds, but quit2() returns early because no socket is held.
        if (connectionState.get() == WebSocketConnection.ConnectionState.CLOSED) {
            Logger2.dt(LogTag.CONNECTION, "++ socket is already disconnected()")
            return
        }
        disconnectCalled.set(true)
        quit2()
    }

    /**
     * Shared teardown for disconnect(), onClosed and onFailure. With no socket held it does
     * nothing, leaving the state unchanged, so disconnect() on an IDLE client leaves it IDLE.
     */
    private fun quit2() {
        Logger2.dt(
            LogTag.CONNECTION, ">> WebSocketClientImpl::quit(). socket: $webSocket"
        )
        webSocket ?: return
        pinger.stop()
        closeSocket()
        connectionState.set(WebSocketConnection.ConnectionState.CLOSED)
    }

    /**
     * Encodes and logs the payload before checking for a socket. With no socket it throws
     * SendbirdConnectionClosedException, and an exception from the socket's send is wrapped with
     * code 800210.
     */
    override fun send(command: SendSBCommand) {
        val data = command.encode()
        Logger2.dt(LogTag.CONNECTION, "Socket send: $data")
        webSocket?.also {
            try {
                it.send(data)
            } catch (e: Exception) {
                throw SendbirdException(e, 800210)
            }
        } ?: throw SendbirdConnectionClosedException(
            "Websocket null when trying to send a command $command."
        )
    }

    /**
     * Neither connect() nor onOpen starts pinging, so callers must call this explicitly. quit2()
     * stops it.
     */
    override fun startPinger() {
        pinger.start()
    }


    override fun subscribe(listener: WebSocketClientEventListener) {
        broadcaster.subscribe(listener)
    }

    override fun unsubscribe(listener: WebSocketClientEventListener): WebSocketClientEventListener? {
        return broadcaster.unsubscribe(listener)
    }

    override fun subscribe(
        key: String,
        listener: WebSocketClientEventListener,
        isInternal: Boolean
    ) {
        broadcaster.subscribe(key, listener, isInternal)
    }

    override fun unsubscribe(key: String): WebSocketClientEventListener? {
        return broadcaster.unsubscribe(key)
    }
}
