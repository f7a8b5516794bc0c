/*
 * Builds the request for one channel's push trigger option. The URL holds the encoded user id and
 * channel URL, and the body is JSON with a single push_trigger_option field that is taken from the
 * option's value.
 */
package app.push.request

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import channel.GroupChannel
import channel.PushTriggerOption
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

/**
 * channelUrl is not stored as a property; it is read only to build url.
 */
internal class PushTriggerOptionRequest(
    channelUrl: String,
    private val pushTriggerOption: PushTriggerOption,
    override val currentUser: User2?,
) : ApiRequest4 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8(), channelUrl.urlEncodeUtf8()
    )

    override val requestBody: RequestBody
        get() {
            val json = JsonObject().apply {
                addProperty("push_trigger_option", pushTriggerOption.value)
            }
            return json.toRequestBody()
        }
}
