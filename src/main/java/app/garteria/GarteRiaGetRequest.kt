package app.garteria

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

/**
 * Deletes all meta counters of an open or group channel (a DELETE request, as request.ApiRequest
 * is); isOpenChannel alone picks the endpoint.
 */
internal class GarteRiaGetRequest(
    isOpenChannel: Boolean,
    channelUrl: String
) : ApiRequest {

    override val url: String
    override val isCurrentUserRequired: Boolean

    init {
        // The encoded channel URL fills the endpoint's single format argument.
        val args = arrayOf(channelUrl.urlEncodeUtf8())
        url = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        }
        isCurrentUserRequired = false
    }
}
