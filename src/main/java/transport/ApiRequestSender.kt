package transport

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import request.ChannelRequest

/** Sends chat API requests over HTTP (ApiClient) and cancels them. */
internal interface ApiRequestSender {
    @Throws(SendbirdException::class)
    fun send(request: ChannelRequest, sessionKey: String?): JsonObject

    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean

    fun cancelAllRequests()

    fun evictAllConnections()
}
