/*
 * Builds an unpin request for a group channel message. It uses the pin endpoint path and overrides
 * no request body.
 */
package api.message.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest as DeleteRequest

internal class UnpinMessageRequest(
    channelUrl: String,
    messageId: Long
) : DeleteRequest {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl().format(
        channelUrl.urlEncodeUtf8(),
        messageId
    )

    override val isCurrentUserRequired: Boolean
        get() = false
}
