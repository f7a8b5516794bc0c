/*
 * Targets the user's push preference endpoint, and the URL is fixed when the request is created.
 */
package app.push.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class UserPushPreferenceGetRequest(override val currentUser: User2?) : ApiRequest2 {

    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())
}
