/*
 * Sends REST requests through OkHttp and lets callers cancel them or drop pooled connections.
 * Three clients are built from one default client, and send picks one by the request's okHttpType.
 * The HTTP verb follows the first matching request class: ApiRequest2 is sent with get on a query
 * URL, ApiRequest4 with put, ApiRequest3 with post and ApiRequest with delete. Only post requests
 * that carry a request id are recorded in pendingCalls, and that map is the only place
 * cancelRequest looks.
 */
package transport

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import endpoint.EndpointRequest
import interceptors.ResponseInterceptor
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import logging2.LogTag
import logging2.Logger2
import app.main.AppContext
import okhttp3.OkHttpClient
import request.ApiRequest
import request.ApiRequest2
import request.ApiRequest3
import request.ApiRequest4
import request.ChannelRequest
import request.RequestWithId
import request.getQueryUrl
import stats.StatManager
import app.json.PeriodicTimer

internal class ApiClient(
    private val context: AppContext,
    var baseUrl: String,
    private val statCollector: StatManager,
) : ApiRequestSender {

    /**
     * Delegates to the JVM default proxy selector. It falls back to a direct connection when there
     * is no default selector or when the lookup throws, so a failing lookup gives a direct
     * connection instead of an exception.
     */
    class ProxyFallbackSelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return try {
                ProxySelector.getDefault()?.select(uri)
                    ?: mutableListOf(Proxy.NO_PROXY)
            } catch (e: Exception) {
                mutableListOf(Proxy.NO_PROXY)
            }
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
        }
    }

    /**
     * The other clients are derived from this one with newBuilder, so they inherit
     * ResponseInterceptor and the proxy selector and share its connection pool and dispatcher.
     */
    private val defaultClient =
        OkHttpClient.Builder().addInterceptor(ResponseInterceptor).proxySelector(ProxyFallbackSelector()).build()
    private val clientsByType: Map<String, OkHttpClient> = run {
        // The LONG client uses 60-second write and read timeouts; its other settings match the
        // default client.
        val overrideTimeout = defaultClient.newBuilder().apply {
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }.build()
        // The BACK_SYNC client is built with no overrides, so it behaves like the default client.
        val backSyncClient = defaultClient.newBuilder().apply {
        }.build()

        mapOf(
            HttpClientType.DEFAULT.value to defaultClient,
            HttpClientType.LONG.value to overrideTimeout,
            HttpClientType.BACK_SYNC.value to backSyncClient,
        )
    }

    private val pendingCalls = ConcurrentHashMap<String, EndpointRequest>()

    /**
     * Cancels every queued and running call on each client's dispatcher. pendingCalls is not
     * cleared here; send's finally block removes entries as those calls end.
     */
    override fun cancelAllRequests() {
        Logger2.dev("Cancel all API calls.")
        clientsByType.values.forEach { it.dispatcher.cancelAll() }
    }

    @Throws(InterruptedException::class)
    override fun cancelRequest(requestId: String): Boolean {
        // Wait briefly before looking up the pending call.
        PeriodicTimer.await(100L)

        // Removing the entry means a second cancel for the same id returns false. If the post has
        // already finished, send's finally block has removed the entry and the result is also
        // false.
        val call = pendingCalls.remove(requestId)

        Logger2.dt(LogTag.API, "API cancel requestId=$requestId")

        return if (call != null) {
            call.cancel()
            true
        } else {
            false
        }
    }

    override fun evictAllConnections() {
        Logger2.dev("Evict all connections.")
        runCatching {
            // Eviction runs on a new thread so the caller does not block. runCatching only guards
            // creating and starting the thread, not failures inside it.
            Thread {
                with(clientsByType[HttpClientType.DEFAULT.value]!!) {
                    connectionPool.evictAll()
                }
                with(clientsByType[HttpClientType.LONG.value]!!) {
                    connectionPool.evictAll()
                }

            }.start()
        }
    }

    @Throws(SendbirdException::class)
    override fun send(request: ChannelRequest, sessionKey: String?): JsonObject {
        Logger2.devt(
            LogTag.API,
            "send(request: ${request.javaClass.simpleName}={url=${request.url}, isCurrentUserRequired=${request.isCurrentUserRequired}, currentUser=${request.currentUser}, customHeader=${request.customHeader}, okHttpType=${request.okHttpType}, isSessionKeyRequired=${request.isSessionKeyRequired})"
        )
        Logger2.devt(LogTag.API, "hasSessionKey: ${sessionKey != null}")

        // Checked before any client or request is built, so a missing current user fails at once
        // with a connection-required exception that is also logged as a warning.
        if (request.isCurrentUserRequired && request.currentUser == null) {
            ("currentUser is not set when trying to send a request. (${request.url})").let {
                throw SendbirdConnectionRequiredException(it)
                    .also { e -> Logger2.w(e.message) }
            }
        }

        val client = clientsByType[request.okHttpType.value] ?: defaultClient

        val endpointRequest = EndpointRequest(
            channelRequest = request,
            appContext = context,
            httpClient = client,
            baseUrl = baseUrl,
            customHeader = request.customHeader,
            isSessionKeyRequired = request.isSessionKeyRequired,
            sessionKey = sessionKey,
            statCollector = statCollector,
        )
        return when (request) {
            is ApiRequest2 -> {
                endpointRequest.get(getQueryUrl(request))
            }
            is ApiRequest4 -> {
                endpointRequest.put(request.url, request.requestBody)
            }
            is ApiRequest3 -> {
                // Only requests implementing RequestWithId are registered. A second post with the
                // same id overwrites the first entry, so only the latest call for that id can be
                // cancelled.
                val hasRequestId = (request is RequestWithId)
                if (hasRequestId) {
                    pendingCalls[(request as RequestWithId).requestId] = endpointRequest
                }
                // Removal sits in finally, so the entry leaves pendingCalls even when post throws.
                try {
                    endpointRequest.post(request.url, request.requestBody)
                } finally {
                    if (hasRequestId) {
                        pendingCalls.remove((request as RequestWithId).requestId)
                    }
                }
            }
            is ApiRequest -> {
                endpointRequest.delete(getQueryUrl(request), request.requestBody)
            }
        }
    }
}
