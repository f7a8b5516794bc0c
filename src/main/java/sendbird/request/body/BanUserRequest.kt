/*
 * Describes a ban of one user in an open or group channel. The URL names only the channel, while
 * the user, an optional description and a duration go in a JSON body.
 */
package sendbird.request.body

import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class BanUserRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val userId: String,
    val description: String?,
    val seconds: Int,
) : ApiRequest3 {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val url: String = when (isOpenChannel) {
        true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )
        false -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN.publicUrl().format(
            channelUrl.urlEncodeUtf8()
        )
    }

    override val requestBody: RequestBody? get() {
        return JsonObject().apply {
            addProperty("user_id", userId)
            addIfNonNull("description", description)
            // seconds is sent as a JSON string, so 3600 becomes "3600" rather than a number. The
            // getter rebuilds the whole body each time requestBody is read.
            addProperty("seconds", seconds.toString())
        }.toRequestBody()
    }
}
