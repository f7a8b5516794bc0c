/*
 * Builds the address of a channel itself, choosing the open-channel or group-channel endpoint by
 * the flag and filling it with the channel URL after urlEncodeUtf8.
 */
package api.message.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

internal class ChannelUrlRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
) : ApiRequest {
    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL.publicUrl().format(channelUrl.urlEncodeUtf8())
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl().format(channelUrl.urlEncodeUtf8())
    }

    override val isCurrentUserRequired: Boolean
        get() = false
}
