/*
 * Builds a request for an open channel's participant list. There is no group-channel branch, and
 * token and limit are sent as parameters.
 */
package api.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 오픈채팅 참여자 목록을 요청하는 객체
 */
internal class OpenChannelParticipantsRequest(
    channelUrl: String,
    val token: String,
    val limit: Int
) : ApiRequest2 {

    override val url: String =
        ApiEndpoint.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl().format(urlEncodeUtf8(channelUrl))

    /**
     * Each read returns a new LinkedHashMap, so changes a caller makes do not carry into later
     * reads.
     */
    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().also {
            it["token"] = token
            it["limit"] = limit.toString()
        }

    override val isCurrentUserRequired: Boolean = false
}
