/*
 * Describes a metadata request for an open or group channel, filtered to the given keys. The keys
 * go into a list-valued parameter, and timestamps are requested through the plain params.
 */
package sendbird.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

open class ChannelMetaDataKeysRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val metaDataKeys: Collection<String>
) : ApiRequest2 {
    /**
     * Only the channel URL is encoded into the template; the keys travel as parameters, not in the
     * path.
     */
    override val url: String =
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_METADATA.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        ) else ApiEndpoint.GROUPCHANNELS_CHANNELURL_METADATA.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * A fresh map is built on each read, and it holds the caller's collection itself under "keys".
     */
    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            val map = HashMap<String, Collection<String>>()
            map["keys"] = metaDataKeys
            return map
        }

    /**
     * Timestamps are always requested as a plain string parameter.
     */
    override val params: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            params["include_ts"] = "true"
            return params
        }
}
