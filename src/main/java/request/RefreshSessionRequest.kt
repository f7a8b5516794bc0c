package request

import app.callback2.SessionHandler
import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody

/**
 * Asks the server for a new session key of [currentUser] over the API, the way the LOGI command
 * does over the socket: the access token (null for a guest) and whether the session expires, which
 * it does when the app has a SessionHandler to renew it. The answer carries the new key as "key".
 */
internal class RefreshSessionRequest(
    private val appId: String,
    private val authToken: String?,
    private val sessionHandler: SessionHandler?,
    override val currentUser: User2?
) : ApiRequest3 {
    override val url: String = ApiEndpoint.USERS_USERID_SESSIONKEY.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())

    /** This request is the refresh itself, so a session error is not answered by another refresh. */
    override val autoRefreshSession: Boolean
        get() = false

    override val requestBody: RequestBody
        get() = JsonObject().also {
            it.addProperty("app_id", appId)
            // As in LOGI: a null token is sent as a JSON null, the flag as 1 or 0.
            it.addProperty("token", authToken)
            it.addProperty("expiring_session", if (sessionHandler != null) 1 else 0)
        }.toRequestBody()
}
