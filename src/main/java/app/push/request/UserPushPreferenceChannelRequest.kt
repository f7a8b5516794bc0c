/*
 * Names the current user's push preference endpoint for one channel, filling in the encoded user
 * id and then the channel URL, in that order.
 */
package app.push.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class UserPushPreferenceChannelRequest(channelUrl: String, override val currentUser: User2?) : ApiRequest2 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8(), channelUrl.urlEncodeUtf8()
    )
}
