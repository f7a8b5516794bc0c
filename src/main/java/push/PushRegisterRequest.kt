/*
 * Request, built as a PostRequest, for the current user's push registration. The URL is formed
 * from the user id and token type, with isInternal choosing the endpoint form and switching
 * logging. The body is a JSON object holding the token under a key chosen by type, plus two
 * boolean flags.
 */
package push

import app.channel.member.User
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.push.PushTokenType
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import com.google.gson.JsonObject
import request.ApiRequest3 as PostRequest

internal class PushRegisterRequest(
    val type: PushTokenType,
    val token: String,
    val unique: Boolean,
    val alwaysPushOn: Boolean,
    val isInternal: Boolean,
    override val currentUser: User?) : PostRequest {

    /**
     * isInternal selects which form of the endpoint URL is used; the user id, then the type value,
     * fill its format slots.
     */
    override val url: String = ApiEndpoint.USERS_USERID_PUSH_REGISTER.url(this.isInternal).format(currentUser?.userId.urlEncodeUtf8(), type.value)

    /**
     * Logging is off exactly when the request is internal.
     */
    override val logEnabled = !this.isInternal

    override val requestBody: RequestBody
        get() {
            val json = JsonObject()

            // GCM and both APNS types share one key, while HMS has its own.
            val tokenKey = when (type) {
                PushTokenType.GCM, PushTokenType.APNS, PushTokenType.APNS_VOIP -> "gcm_reg_token"
                PushTokenType.HMS -> "huawei_device_token"
            }
            json.addProperty(tokenKey, token)

            json.addProperty("is_unique", unique)
            json.addProperty("always_push", alwaysPushOn)

            return json.toRequestBody()
        }
}
