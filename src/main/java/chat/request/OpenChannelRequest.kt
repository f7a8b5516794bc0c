package chat.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Fetches one open channel; the channel URL is URL-encoded before being placed in the endpoint
 * path.
 */
class OpenChannelRequest(
    val channelUrl: String,
    val isInternal: Boolean
) : ApiRequest2 {
    override val url: String = ApiEndpoint.OPENCHANNELS_CHANNELURL.url(isInternal)
        .format(channelUrl.urlEncodeUtf8())

    /** Internal fetches are not logged. */
    override val logEnabled: Boolean = !isInternal

    override val isCurrentUserRequired: Boolean
        get() = false
}
