/*
 * Builds a request for one channel's muted-user list. It picks the open or group mute endpoint,
 * fills it with the channel URL, and sends token and limit as parameters.
 */
package api.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 음소거된 사용자 목록 요청 객체
 */
internal class MutedUsersListRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String,
    val limit: Int
) : ApiRequest2 {

    /**
     * Set at construction, so one instance always targets a single channel.
     */
    override val url: String = if (isOpenChannel)
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl().format(urlEncodeUtf8(channelUrl))
    else
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl()
            .format(urlEncodeUtf8(channelUrl))

    /**
     * Rebuilt on every read, with token inserted before limit.
     */
    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().also {
            it["token"] = token
            it["limit"] = limit.toString()
        }

    override val isCurrentUserRequired: Boolean = false
}
