/*
 * Request, built as a GetRequest, for the current user's device tokens of one push token type; the
 * URL and an optional token parameter are its only parts.
 */
package push

import app.channel.member.User
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.push.PushTokenType
import endpoint.ApiEndpoint
import request.ApiRequest2 as GetRequest

internal class PushDeviceTokensRequest(
    val token: String?,
    val type: PushTokenType,
    override val currentUser: User?) : GetRequest {

    /**
     * The URL-encoded user id fills the first format slot and the type's value the second; with no
     * current user, null is what urlEncodeUtf8 receives.
     */
    override val url: String = ApiEndpoint.USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS.publicUrl().format(currentUser?.userId.urlEncodeUtf8(), type.value)

    override val params: Map<String, String>
        get() {
            // Built fresh on every read of params.
            val params = mutableMapOf<String, String>()
            params.putIfNonNull("token", token)
            return params
        }
}
