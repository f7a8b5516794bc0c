/*
 * Holds the options for a member list query: ordering, operator, muted and state filters, a
 * nickname prefix and a limit.
 */
package app.message.params

import app.filter.MemberStateFilter
import app.query.MemberListQuery.MemberOrder
import app.query.MutedFilter
import app.query.OperatorFilter

/**
 * JvmOverloads lets Java callers omit trailing arguments; the defaults apply ALL filters, no
 * prefix, nickname order and limit 20.
 */
internal data class MemberListQueryParams @JvmOverloads constructor(
    var order: MemberOrder = MemberOrder.MEMBER_NICKNAME_ALPHABETICAL,
    var operatorFilter: OperatorFilter = OperatorFilter.ALL,
    var mutedMemberFilter: MutedFilter = MutedFilter.ALL,
    var memberStateFilter: MemberStateFilter = MemberStateFilter.ALL,
    var nicknameStartsWithFilter: String? = null,
    var limit: Int = 20
) {

}
