/*
 * Builds a request that updates the current user's nickname, profile URL and preferred languages,
 * sent as JSON to a URL keyed by the user id.
 */
package app.user.request2

import app.channel.member.User2
import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

class UpdateNicknameCommand(
    val nickname: String?,
    val profileUrl: String?,
    val preferredLanguages: List<String>?,
    override val currentUser: User2?
) : ApiRequest4 {

    /**
     * Computed once at construction; a null currentUser or userId passes null into format.
     */
    override val url: String =
        ApiEndpoint.USERS_USERID.publicUrl().format(currentUser?.userId?.urlEncodeUtf8())

    /**
     * Rebuilt as a new JSON object on each access.
     */
    override val requestBody: RequestBody get() {
        val obj = JsonObject()
        obj.addIfNonNull("nickname", nickname)
        obj.addIfNonNull("profile_url", profileUrl)
        obj.addIfNonNull("preferred_languages", preferredLanguages)
        return obj.toRequestBody()
    }
}
