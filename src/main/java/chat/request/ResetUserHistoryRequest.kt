/*
 * Sends an empty JSON object to the channel's reset-user-history URL. The path alone identifies
 * the channel, and no current user is required.
 */
package chat.request

import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class ResetUserHistoryRequest(
    val channelUrl: String
) : ApiRequest4 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_RESETUSERHISTORY
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
