/*
 * Describes a read of one group channel whose URL is chosen by isInternal; internal reads also
 * turn logging off.
 */
package chat.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

class GetGroupChannelRequest(
    val channelUrl: String,
    val isInternal: Boolean
) : ApiRequest2 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(isInternal)
        .format(channelUrl.urlEncodeUtf8())

    override val logEnabled: Boolean = !isInternal

    override val params: Map<String, String>
        get() {
            // A new map is built on each access, and it always asks for members plus read and
            // delivery receipts.
            return mutableMapOf(
                "member" to "true",
                "show_read_receipt" to "true"
            ).apply {
                put("show_delivery_receipt", "true")
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
