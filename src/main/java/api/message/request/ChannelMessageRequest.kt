/*
 * Builds the address of one message in a channel, choosing the open-channel or group-channel
 * message endpoint by the flag and filling it with the channel URL after urlEncodeUtf8 and the
 * message id.
 */
package api.message.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

internal class ChannelMessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long
) : ApiRequest {
    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId
        )
    }

    override val isCurrentUserRequired: Boolean
        get() = false
}
