/*
 * Builds a request for one channel's banned-user list. The channel kind picks the open or group
 * ban endpoint, the channel URL fills it, and token and limit are sent as parameters.
 */
package api.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 차단된 사용자 목록을 요청하는 객체
 */
internal class BannedUsersListRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String,
    val limit: Int
) : ApiRequest2 {

    /**
     * Set once at construction. channelUrl goes through urlEncodeUtf8 before it fills the path.
     */
    override val url: String = if (isOpenChannel)
        ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN.publicUrl().format(urlEncodeUtf8(channelUrl))
    else
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN.publicUrl()
            .format(urlEncodeUtf8(channelUrl))

    /**
     * This is a getter, so each read builds a fresh map with token before limit.
     */
    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().apply {
            put("token", token)
            put("limit", limit.toString())
        }

    override val isCurrentUserRequired: Boolean = false
}
