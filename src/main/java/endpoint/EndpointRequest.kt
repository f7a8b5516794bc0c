package endpoint

import app.main.AppContext
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.exception.SendbirdNetworkException
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import request.ChannelRequest
import stats.StatManager

/**
 * One API call of the chat client: builds the request on [baseUrl] plus the request's url with the
 * client's User-Agent, the session key (when the request needs one and there is one) and the
 * request's custom headers, runs it on [httpClient] and answers the response body as a JsonObject.
 *
 * Failures throw a SendbirdException: an error response gives the server's "message" and "code"
 * (the keys the socket's EROR command carries too), a call that fails or is cancelled gives a
 * network exception, and a successful body that is no JSON object a malformed-data exception.
 */
internal class EndpointRequest(
    private val channelRequest: ChannelRequest,
    private val appContext: AppContext,
    private val httpClient: OkHttpClient,
    private val baseUrl: String,
    private val customHeader: Map<String, String>,
    private val isSessionKeyRequired: Boolean,
    private val sessionKey: String?,
    private val statCollector: StatManager,
) {
    @Volatile
    private var call: Call? = null

    @Throws(SendbirdException::class)
    fun get(url: String): JsonObject = execute(newRequest(url).get())

    @Throws(SendbirdException::class)
    fun put(url: String, body: RequestBody?): JsonObject = execute(newRequest(url).put(body ?: emptyBody()))

    @Throws(SendbirdException::class)
    fun post(url: String, body: RequestBody?): JsonObject = execute(newRequest(url).post(body ?: emptyBody()))

    @Throws(SendbirdException::class)
    fun delete(url: String, body: RequestBody?): JsonObject = execute(newRequest(url).delete(body))

    /**
     * Cancels the running call; its sender then gets a network exception.
     */
    fun cancel() {
        call?.cancel()
    }

    private fun emptyBody(): RequestBody = ByteArray(0).toRequestBody(null)

    private fun newRequest(url: String): Request.Builder =
        Request.Builder()
            .url(baseUrl + url)
            .header("Accept", "application/json")
            .header("User-Agent", "Jand/${appContext.sdkVersion}")
            .header("Request-Sent-Timestamp", System.currentTimeMillis().toString())
            .apply {
                val key = sessionKey
                if (isSessionKeyRequired && !key.isNullOrEmpty()) header("Session-Key", key)
                // Custom headers come last, so a request's own Session-Key wins.
                customHeader.forEach { (name, value) -> header(name, value) }
            }

    private fun execute(builder: Request.Builder): JsonObject {
        val newCall = httpClient.newCall(builder.build())
        call = newCall
        try {
            newCall.execute().use { response ->
                val body = response.body?.string().orEmpty()
                val json = try {
                    if (body.isEmpty()) JsonObject() else JsonParser.parseString(body).asJsonObject
                } catch (e: Exception) {
                    if (!response.isSuccessful) {
                        throw SendbirdException("${channelRequest.url} failed with ${response.code}", response.code)
                    }
                    throw SendbirdMalformedDataException(body, e)
                }
                if (!response.isSuccessful) {
                    val message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                    val code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: response.code
                    throw SendbirdException(message ?: "${channelRequest.url} failed with ${response.code}", code)
                }
                return json
            }
        } catch (e: IOException) {
            throw SendbirdNetworkException(e.message, e)
        } finally {
            call = null
        }
    }
}
