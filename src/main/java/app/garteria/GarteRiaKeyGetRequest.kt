package app.garteria

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

/**
 * Deletes one meta counter by key from an open or group channel (a DELETE request, as
 * request.ApiRequest is).
 */
internal class GarteRiaKeyGetRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    key: String
) : ApiRequest {

    override val url: String
    override val isCurrentUserRequired: Boolean

    init {
        // Both values are encoded, and their order must match the two placeholders of the endpoint
        // format.
        val args = arrayOf(channelUrl.urlEncodeUtf8(), key.urlEncodeUtf8())
        url = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_GARTERIA_KEY.publicUrl().format(*args)
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_GARTERIA_KEY.publicUrl().format(*args)
        }
        isCurrentUserRequired = false
    }
}
