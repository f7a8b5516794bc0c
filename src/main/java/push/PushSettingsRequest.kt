/*
 * Request, built as a DeleteRequest, on the current user's push endpoint, whose URL holds only the
 * URL-encoded user id.
 */
package push

import app.channel.member.User
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest as DeleteRequest

internal class PushSettingsRequest(override val currentUser: User?) : DeleteRequest {

    override val url: String = ApiEndpoint.USERS_USERID_PUSH.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

}
