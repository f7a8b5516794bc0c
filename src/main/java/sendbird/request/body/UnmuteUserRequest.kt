package sendbird.request.body

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

/**
 * Lifts the mute of [userId] in a channel: a DELETE on the channel's mute entry of that user, the
 * entry MuteStatusRequest reads.
 */
class UnmuteUserRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val userId: String,
) : ApiRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val url: String = (
        when (isOpenChannel) {
            true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
            false -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
        }
        ).format(channelUrl.urlEncodeUtf8(), userId.urlEncodeUtf8())
}
