/*
 * Builds a request with no body that points at one user's ban entry in a channel, choosing the
 * open or group channel template from isOpenChannel.
 */
package sendbird.request.body

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

class BanStatusRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    userId: String
) : ApiRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Computed once at construction; the encoded channel URL fills the first format slot and the
     * encoded user id fills the second.
     */
    override val url: String = when (isOpenChannel) {
        true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN_USERID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            userId.urlEncodeUtf8()
        )
        false -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN_USERID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            userId.urlEncodeUtf8()
        )
    }
}
