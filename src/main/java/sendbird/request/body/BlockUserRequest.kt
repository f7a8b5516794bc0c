/*
 * Blocks a target user for the current user: the current user's id goes in the URL, and the
 * target's id goes in the JSON body.
 */
package sendbird.request.body

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class BlockUserRequest(
    blockingUserId: String,
    override val currentUser: User2?
) : ApiRequest3 {
    private val targetUserId = blockingUserId

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * currentUser is nullable, so urlEncodeUtf8 receives a nullable id here.
     */
    override val url: String = ApiEndpoint.USERS_USERID_BLOCK.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8()
    )

    override val requestBody: RequestBody? get() = JsonObject().apply {
        addProperty("target_id", targetUserId)
    }.toRequestBody()
}
