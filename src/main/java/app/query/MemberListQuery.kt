/*
 * Pages through a channel's members, using the order, operator, muted, state and nickname-prefix
 * filters fixed from the params. next reports a running load as an error and an exhausted query as
 * an empty list. Otherwise it sets isLoading and queues a MemberListRequest with the current page
 * token, which UserListResponseHandler handles.
 */
package app.query

import app.auth.subscription.UserListResponseHandler
import app.callback2.MemberListHandler
import app.json.ThreadUtils
import app.main.AppContext
import app.message.params.MemberListQueryParams
import app.message.request.MemberListRequest
import com.sendbird.android.exception.SendbirdException

class MemberListQuery internal constructor(val context: AppContext, val channelUrl: String, params: MemberListQueryParams) {
  var pageToken = ""

  var hasNext = true
  var isLoading = false
    /**
     * The getter takes the same lock as next, so a read waits while next is running.
     */
    @Synchronized
    get() = field

  val order = params.order
  val operatorFilter = params.operatorFilter
  val mutedMemberFilter = params.mutedMemberFilter
  val memberStateFilter = params.memberStateFilter
  val nicknameStartsWithFilter = params.nicknameStartsWithFilter
  val limit = params.limit

  @Synchronized
  fun next(handler: MemberListHandler) {

    if (this.isLoading) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdException("Query in progress.", 800170)) }
      return
    }
    if (!hasNext) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(listOf(), null) }
      return
    }

    this.isLoading = true

    val request = MemberListRequest(channelUrl, pageToken, limit, operatorFilter, mutedMemberFilter, order, memberStateFilter, nicknameStartsWithFilter)
    // The response handler updates the paging state and reports the result.
    context.requestQueue.send(request, handler = UserListResponseHandler(11, this, handler))
  }

  /**
   * Each constant carries its snake_case string in value.
   */
  enum class MemberOrder(val value: String) {
    MEMBER_NICKNAME_ALPHABETICAL("member_nickname_alphabetical"),
    OPERATOR_THEN_MEMBER_ALPHABETICAL("operator_then_member_alphabetical")
  }

}
