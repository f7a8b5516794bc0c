package app.message.request

import app.filter.MemberStateFilter
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.query.MemberListQuery.MemberOrder
import app.query.MutedFilter
import app.query.OperatorFilter
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * One page of the members of a group channel, in the given order and filtered by operator, muted
 * and member state; a nickname prefix narrows the list further when given.
 */
internal class MemberListRequest(
    channelUrl: String,
    private val token: String,
    private val limit: Int,
    private val operatorFilter: OperatorFilter,
    private val mutedMemberFilter: MutedFilter,
    private val order: MemberOrder,
    private val memberStateFilter: MemberStateFilter,
    private val nicknameStartsWithFilter: String?,
) : ApiRequest2 {

    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MEMBERS.publicUrl()
        .format(urlEncodeUtf8(channelUrl))

    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().also {
            it["token"] = token
            it["limit"] = limit.toString()
            it["order"] = order.value
            it["operator_filter"] = operatorFilter.value
            it["muted_member_filter"] = mutedMemberFilter.value
            it["member_state_filter"] = memberStateFilter.value
            // No prefix sends no key, so the whole member list is returned.
            it.putIfNonNull("nickname_startswith", nicknameStartsWithFilter)
        }

    override val isCurrentUserRequired: Boolean = false
}
