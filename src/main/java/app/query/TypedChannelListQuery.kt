/*
 * Fetches a channel's operators page by page, sending an OperatorsListRequest with the stored page
 * token and limit. next reports a running load as an error and an exhausted query as an empty
 * list. Otherwise it sets isLoading and hands the reply to UserListResponseHandler.
 */
package app.query

import app.auth.subscription.UserListResponseHandler
import app.callback2.AddFriendsHandler
import app.json.ThreadUtils
import app.main.AppContext
import app.message.params.OperatorListQueryParams
import api.request.OperatorsListRequest
import channel.ChannelType
import com.sendbird.android.exception.SendbirdException

class TypedChannelListQuery internal constructor(internal val context: AppContext, params: OperatorListQueryParams) {
  var pageToken: String = ""

  var isLoading = false
    @Synchronized
    get() = field

  val limit = params.limit
  var hasNext: Boolean = true
  val channelType = params.channelType
  val channelUrl = params.channelUrl

  @Synchronized
  fun next(handler: AddFriendsHandler) {

    if (this.isLoading) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdException("Query in progress.", 800170)) }
      return
    }

    if (!this.hasNext) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(listOf<Any?>(), null) }
      return
    }

    this.isLoading = true

    // The first argument is true only for ChannelType.OPEN, and any other type sends false.
    val request = OperatorsListRequest(channelType == ChannelType.OPEN, channelUrl, pageToken, limit)
    context.requestQueue.send(request, handler = UserListResponseHandler(13, this, handler))
  }

}
