/*
 * Builds the address of one scheduled message in a group channel, recomputed from the channel URL
 * and id on every read.
 */
package api.message.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

internal class ScheduledMessageRequest(
    val channelUrl: String,
    val scheduledMessageId: Long
) : ApiRequest {
    override val url: String
        get() = ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID.publicUrl().format(
            channelUrl.urlEncodeUtf8(), scheduledMessageId)

    override val isCurrentUserRequired: Boolean
        get() = false
}
