/*
 * Targets the current user's push template endpoint, with the user id URL-encoded into the format
 * pattern.
 */
package app.push.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class UserPushTemplateRequest(override val currentUser: User2?) : ApiRequest2 {
    override val url = ApiEndpoint.USERS_USERID_PUSH_TEMPLATE.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())
}
