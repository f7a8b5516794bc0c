/*
 * Builds a GET request for the meta counters of an open or group channel, with the requested keys
 * passed as the list-valued "keys" parameter.
 */
package app.garteria

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2 as GetRequest
import java.util.HashMap

internal open class MetaCountersGetRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    metaCountersKeys: Collection<String>
) : GetRequest {

    /**
     * Final, so subclasses such as MetaCountersGetAllRequest keep this URL and vary only the keys.
     */
    final override val url: String
    private val keys: Collection<String> = metaCountersKeys
    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            // A new map is built on each read, and an empty collection is still placed under
            // "keys".
            val params = HashMap<String, Collection<String>>()
            params["keys"] = keys
            return params
        }
    final override val isCurrentUserRequired: Boolean

    init {
        val args = arrayOf(channelUrl.urlEncodeUtf8())
        url = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_GARTERIA.publicUrl().format(*args)
        }
        isCurrentUserRequired = false
    }
}
