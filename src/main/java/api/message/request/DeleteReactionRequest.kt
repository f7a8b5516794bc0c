package api.message.request

import app.channel.member.User
import request.ApiRequest as DeleteRequest

/**
 * Removes the reaction [key] of the current user from a message: a DELETE on the same reactions path
 * that [ReactionRequest] posts to, with the user and the reaction in the query.
 */
internal class DeleteReactionRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long,
    key: String,
    override val currentUser: User?
) : DeleteRequest {
    override val url: String = ReactionRequest(isOpenChannel, channelUrl, messageId, key, currentUser).url

    override val params: Map<String, String> = mapOf("user_id" to currentUser?.userId.orEmpty(), "reaction" to key)
}
