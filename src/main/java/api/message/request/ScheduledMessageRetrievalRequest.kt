/*
 * Describes a request for one scheduled message in a group channel; on each read, the URL getter
 * formats the encoded channel URL and the scheduled message ID into the path.
 */
package api.message.request

import app.json.urlEncodeUtf8
import app.message.params.ScheduledMessageRetrievalParams
import endpoint.ApiEndpoint
import request.ApiRequest2

internal class ScheduledMessageRetrievalRequest(
    private val retrievalParams: ScheduledMessageRetrievalParams
) : ApiRequest2 {
    override val isCurrentUserRequired: Boolean = false

    override val url: String
        get() = ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID.publicUrl()
            .format(retrievalParams.channelUrl.urlEncodeUtf8(), retrievalParams.scheduledMessageId)
}
