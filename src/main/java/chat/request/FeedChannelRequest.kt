package chat.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Fetches one feed channel. A feed channel is served as a group channel, so this reads the group
 * channel endpoint with "is_feed_channel" set, as the group channel change logs request does.
 */
class FeedChannelRequest(
    val channelUrl: String,
    val isInternal: Boolean
) : ApiRequest2 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(isInternal)
        .format(channelUrl.urlEncodeUtf8())

    /** Internal fetches are not logged. */
    override val logEnabled: Boolean = !isInternal

    override val params: Map<String, String>
        get() = mutableMapOf(
            "member" to "true",
            "show_read_receipt" to "true",
            "show_delivery_receipt" to "true",
            "is_feed_channel" to "true"
        )

    override val isCurrentUserRequired: Boolean
        get() = false
}
