/*
 * Sets the current user's push template: url fills the encoded user id into the push-template
 * endpoint, and each body read builds JSON naming the template.
 */
package app.push.request

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class PushTemplateRequest(
    val template: String,
    override val currentUser: User2?
) : ApiRequest4 {
    override val url = ApiEndpoint.USERS_USERID_PUSH_TEMPLATE.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("name", template)
        }.toRequestBody()
}
