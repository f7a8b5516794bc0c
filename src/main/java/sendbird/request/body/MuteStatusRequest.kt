/*
 * Builds a request with no body that looks up the mute entry of the current user, not of an
 * arbitrary user, in an open or group channel.
 */
package sendbird.request.body

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class MuteStatusRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    override val currentUser: User2?
) : ApiRequest2 {
    /**
     * Both templates take the channel URL first and the user id second.
     */
    override val url: String = (
        when (isOpenChannel) {
            true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
            false -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
        }
        ).format(
        channelUrl.urlEncodeUtf8(),
        currentUser?.userId.urlEncodeUtf8()
    )
}
