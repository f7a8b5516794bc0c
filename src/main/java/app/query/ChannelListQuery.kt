/*
 * Fetches a channel's muted users page by page, keeping a page token and the more-pages and
 * loading flags between calls. next rejects an empty channelUrl or a running load with an error
 * and returns an empty list once no pages remain. Otherwise it marks itself loading and queues a
 * MutedUsersListRequest that UserListResponseHandler answers.
 */
package app.query

import app.auth.subscription.UserListResponseHandler
import app.callback2.ListResultCallback
import app.json.ThreadUtils
import app.main.AppContext
import app.message.params.MutedUserListQueryParams
import api.request.MutedUsersListRequest
import channel.ChannelType
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdException

class ChannelListQuery internal constructor(internal val context: AppContext, params: MutedUserListQueryParams) {
  var pageToken: String = ""

  var hasNext = true
  var isLoading = false
    @Synchronized
    get() = field

  val limit = params.limit
  val channelType = params.channelType
  val channelUrl = params.channelUrl

  @Synchronized
  fun next(handler: ListResultCallback) {

    if (this.channelUrl.isEmpty()) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")) }
      return
    }
    if (this.isLoading) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdException("Query in progress.", 800170)) }
      return
    }
    if (!hasNext) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(mutableListOf(), null) }
      return
    }

    // Nothing in this class clears the flag, so later next calls report "Query in progress." until
    // it is reset.
    this.isLoading = true

    val request = MutedUsersListRequest(channelType == ChannelType.OPEN, channelUrl, pageToken, limit)
    context.requestQueue.send(request, handler = UserListResponseHandler(12, this, handler))
  }

}
