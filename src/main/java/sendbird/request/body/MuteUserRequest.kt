/*
 * Describes muting one user in an open or group channel. The URL names only the channel, while the
 * user, an optional description and an optional duration go in the JSON body.
 */
package sendbird.request.body

import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class MuteUserRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val userId: String,
    val description: String?,
    val seconds: Int?
) : ApiRequest3 {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val url: String = when (isOpenChannel) {
        true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )
        false -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )
    }

    override val requestBody: RequestBody? get() {
        return JsonObject().apply {
            addProperty("user_id", userId)
            addIfNonNull("description", description)
            // Unlike BanUserRequest, seconds is nullable. A null duration reaches addIfNonNull as
            // null, while 600 is passed as the string "600".
            addIfNonNull("seconds", seconds?.toString())
        }.toRequestBody()
    }
}
