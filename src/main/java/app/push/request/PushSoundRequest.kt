/*
 * Sets the current user's push sound: url fills the encoded user id into the push-preference
 * endpoint, and each read of requestBody builds JSON holding only the sound.
 */
package app.push.request

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class PushSoundRequest(
    val sound: String,
    override val currentUser: User2?
) : ApiRequest4 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("push_sound", sound)
        }.toRequestBody()
}
