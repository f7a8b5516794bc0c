/*
 * Addresses the same per-user push preference endpoint, with the user id encoded into the URL.
 */
package app.push.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class UserPushPreferenceLoadRequest(override val currentUser: User2?) : ApiRequest2 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8()
    )
}
