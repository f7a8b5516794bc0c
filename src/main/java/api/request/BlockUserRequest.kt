/*
 * Builds a request to block users. The path carries the current user's ID, token and limit are
 * sent as single-value parameters, and the target IDs are sent as a list parameter.
 */
package api.request

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 사용자 차단을 요청하는 Request 객체
 */
internal class BlockUserRequest(
    val token: String,
    val limit: Int,
    val userIds: List<String>?,
    override val currentUser: User2?
) : ApiRequest2 {

    /**
     * The path is fixed at construction from currentUser's userId.
     */
    override val url: String =
        ApiEndpoint.USERS_USERID_BLOCK.publicUrl().format(urlEncodeUtf8(currentUser?.userId))

    override val params: Map<String, String>
        get() = HashMap<String, String>().apply {
            put("token", token)
            put("limit", limit.toString())
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = HashMap<String, Collection<String>>().apply {
            // A null or empty userIds leaves out user_ids entirely, so this map may be empty.
            if (userIds != null && userIds.isNotEmpty()) {
                put("user_ids", userIds)
            }
        }
}
