/*
 * Builds the change-log query for the current user's group channel list, resuming from a token or
 * a timestamp. The member, read-receipt, delivery-receipt and feed-channel flags are always sent
 * as true, and only show_empty varies, taken from changeLogsParams.
 */
package api.message.request

import app.channel.member.User2
import app.json.Either
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.message.params.ChangeLogsParams
import endpoint.ApiEndpoint
import request.ApiRequest2

internal class MyGroupChannelChangeLogsRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    private val changeLogsParams: ChangeLogsParams,
    override val currentUser: User2?,
) : ApiRequest2 {
    override val params: Map<String, String> get() {
        return hashMapOf<String, String>().apply {
            when (tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> this["change_ts"] = tokenOrTimestamp.value.toString()
            }
            this["show_member"] = "true"
            this["show_read_receipt"] = "true"
            this["show_delivery_receipt"] = "true"
            this["show_empty"] = changeLogsParams.includeEmpty.toString()
            this["is_feed_channel"] = "true"
        }
    }

    override val paramsWithListValue: Map<String, Collection<String>> get() {
        // This returns a new empty map on each read, so no list-valued parameters are sent.
        return hashMapOf()
    }

    /**
     * Built once at construction from the current user's ID, URL-encoded into the endpoint path.
     */
    override val url: String = ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())
}
