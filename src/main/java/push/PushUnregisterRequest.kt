/*
 * Request, built as a DeleteRequest, whose URL names one device token for the current user.
 */
package push

import app.channel.member.User
import app.json.urlEncodeUtf8
import app.push.PushTokenType
import endpoint.ApiEndpoint
import request.ApiRequest as DeleteRequest

internal class PushUnregisterRequest(
    val type: PushTokenType,
    val token: String,
    override val currentUser: User?) : DeleteRequest {

    /**
     * The user id, the type's value and the token fill the format slots in that order; only the id
     * and token are URL-encoded.
     */
    override val url: String = ApiEndpoint.USERS_USERID_PUSH_UNREGISTER.publicUrl().format(currentUser?.userId.urlEncodeUtf8(), type.value, token.urlEncodeUtf8())

}
