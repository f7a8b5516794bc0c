/*
 * Builds the per-user push preference URL once, from the encoded id of the current user.
 */
package app.push.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class UserPushPreferenceRequest(override val currentUser: User2?) : ApiRequest2 {

    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8()
    )
}
