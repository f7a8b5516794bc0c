/*
 * Wraps one Volley call: the stored bytes and caller headers go out with a JSON content type, and
 * each parsed reply reaches the success listener as a NetworkQueueResponse of status, copied
 * headers and UTF-8 text. Cancelling nulls the listener under a lock, so later deliveries are
 * dropped.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.toolbox.HttpHeaderParser

class NetworkQueueRequest(
    val requestTag: String? = null,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: Map<String, String>? = null,
    val requestBody: ByteArray? = null,
    val responseSuccessCallback: Listener<NetworkQueueResponse>,
    val responseErrorCallback: ErrorListener
    ) : Request<NetworkQueueResponse>(requestMethod, requestUrl, responseErrorCallback) {

    private val locker = Any()
    /**
     * Set to null by cancel(); while it is null, deliverResponse drops the reply.
     */
    private var responseCallback: Listener<NetworkQueueResponse>? = responseSuccessCallback

    init {
        setTag(requestTag)
    }

    override fun cancel() {
        super.cancel()
        synchronized(locker) {
            responseCallback = null
        }
    }

    override fun getBody(): ByteArray? {
        // With no stored bytes, Volley's own body is used instead.
        return requestBody ?: super.getBody()
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getHeaders(): MutableMap<String, String> {
        // Caller headers replace Volley's defaults as a whole; the two maps are not merged.
        return (requestHeaders ?: super.getHeaders()) as MutableMap<String, String>
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkQueueResponse> {
        // The headers are copied into a new HashMap, so the response holds its own map.
        return Response.success(
            NetworkQueueResponse(
                response.statusCode,
                response.headers?.let { HashMap(it) },
                String(response.data, Charsets.UTF_8)
            ),
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }

    override fun deliverResponse(response: NetworkQueueResponse) {
        // Only the read of the listener is locked; the listener itself runs outside the lock.
        synchronized(locker) {
            responseCallback
        }?.onResponse(response)
    }
}
