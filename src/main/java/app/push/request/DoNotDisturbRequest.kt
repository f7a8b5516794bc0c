/*
 * Describes an API request that carries a user's do-not-disturb push settings. The URL holds the
 * user's id, and the body is a JSON object with the on/off flag, the start and end hour and
 * minute, and the timezone.
 */
package app.push.request

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class DoNotDisturbRequest(
    val enable: Boolean,
    val startHour: Int,
    val startMin: Int,
    val endHour: Int,
    val endMin: Int,
    val timezone: String,
    override val currentUser: User2?,
) : ApiRequest4 {
    /**
     * Computed once at construction: the user id is URL-encoded and then placed into the
     * endpoint's format pattern.
     */
    override val url = ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8()
    )

    /**
     * A new JSON object and RequestBody are built on every read of this property.
     */
    override val requestBody: RequestBody
        get() {
            val json = JsonObject().apply {
                addProperty("do_not_disturb", enable)
                addProperty("start_hour", startHour)
                addProperty("start_min", startMin)
                addProperty("end_hour", endHour)
                addProperty("end_min", endMin)
                addProperty("timezone", timezone)
            }
            return json.toRequestBody()
        }
}
