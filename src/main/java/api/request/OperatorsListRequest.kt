/*
 * Builds a request for one channel's operator list. It picks the open or group operators endpoint
 * and sends token and limit as parameters.
 */
package api.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 해당 채널의 Operator 목록을 요청하는 객체
 */
internal class OperatorsListRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String?,
    val limit: Int
) : ApiRequest2 {

    override val url: String = if (isOpenChannel)
        ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl().format(urlEncodeUtf8(channelUrl))
    else
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl()
            .format(urlEncodeUtf8(channelUrl))

    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().also {
            // In this class the token is nullable. A null token is sent as an empty string rather
            // than left out, so the token key is always present.
            it["token"] = token ?: ""
            it["limit"] = limit.toString()
        }

    override val isCurrentUserRequired: Boolean = false
}
