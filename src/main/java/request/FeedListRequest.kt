package request

import app.channel.member.User2
import app.json.putIf
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint

/**
 * One page of the current user's feed channels, from [token] on (empty for the first page). A feed
 * channel is served as a group channel, so this reads the user's group channel list with
 * "is_feed_channel" set, as the feed channel and change-log requests do.
 */
internal class FeedListRequest(
    private val token: String,
    private val limit: Int,
    private val includeEmpty: Boolean,
    private val user: User2?
) : ApiRequest2 {
    override val currentUser: User2?
        get() = user

    override val url: String = ApiEndpoint.USERS_USERID_MYGROUPCHANNELS.publicUrl()
        .format(user?.userId.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            // The first page goes without a token.
            putIf("token", token) { it.isNotEmpty() }
            this["limit"] = limit.toString()
            this["show_member"] = "true"
            this["show_read_receipt"] = "true"
            this["show_delivery_receipt"] = "true"
            this["show_empty"] = includeEmpty.toString()
            this["is_feed_channel"] = "true"
        }
}
