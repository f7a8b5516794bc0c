/*
 * Describes a request for one message by channel URL and message ID, choosing the open-channel or
 * group-channel endpoint from the channel type in the retrieval params. Both params and url are
 * getters, so they are recomputed from retrievalParams on each read.
 */
package api.message.request

import app.message.filter.put
import party.request.put
import app.json.urlEncodeUtf8
import app.message.params.MessageRetrievalParams
import channel.ChannelType
import endpoint.ApiEndpoint
import request.ApiRequest2

internal class MessageRetrievalRequest(
    private val retrievalParams: MessageRetrievalParams,
) : ApiRequest2 {
    override val isCurrentUserRequired: Boolean = false
    override val params: Map<String, String> get() {
        return mutableMapOf<String, String>().apply {
            this.put(retrievalParams.messagePayloadFilter)
            // Poll details are always requested alongside whatever the payload filter adds.
            this["include_poll_details"] = "true"
        }
    }

    override val url: String
        get() {
            return with(retrievalParams) {
                if (channelType == ChannelType.OPEN) {
                    ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl()
                        .format(channelUrl.urlEncodeUtf8(), messageId)
                } else {
                    ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl()
                        .format(channelUrl.urlEncodeUtf8(), messageId)
                }
            }
        }
}
