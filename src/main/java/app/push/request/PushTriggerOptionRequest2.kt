/*
 * Sends a push trigger option to the current user's push-preference endpoint, with the encoded
 * user id filled into the url.
 */
package app.push.request

import app.callback.CacheClearCallbacks
import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class PushTriggerOptionRequest2(
    val pushTriggerOption: CacheClearCallbacks.PushTriggerOption,
    override val currentUser: User2?
) : ApiRequest4 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The option's value, not the option object itself, goes into the JSON body.
            addProperty("push_trigger_option", pushTriggerOption.value)
        }.toRequestBody()
}
