/*
 * Sets push snooze for the current user: url fills the user's encoded id into the push-preference
 * endpoint, and the body carries the on/off flag plus start and end timestamps.
 */
package app.push.request

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class PushSnoozeRequest(
    val enable: Boolean,
    val startTs: Long,
    val endTs: Long,
    override val currentUser: User2?
) : ApiRequest4 {
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(currentUser?.userId.urlEncodeUtf8())

    /**
     * A getter, so each read builds a new JSON body.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("snooze_enabled", enable)
            addProperty("snooze_start_ts", startTs)
            addProperty("snooze_end_ts", endTs)
        }.toRequestBody()
}
