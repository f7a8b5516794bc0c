/*
 * Fetches an open channel's participants page by page through OpenChannelParticipantsRequest,
 * carrying a page token and limit. next checks three cases in order: an empty channelUrl gives
 * SendbirdInvalidArgumentsException, a running load gives a "Query in progress." error, and an
 * exhausted query gives an empty list. Only after these checks does it set isLoading and queue the
 * request for UserListResponseHandler.
 */
package app.query

import app.auth.subscription.UserListResponseHandler
import app.callback2.AddFriendsHandler
import app.json.ThreadUtils
import app.main.AppContext
import app.message.params.ParticipantListQueryParams
import api.request.OpenChannelParticipantsRequest
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdException

class UrlChannelListQuery internal constructor(internal val context: AppContext, params: ParticipantListQueryParams) {
  var pageToken: String = ""

  var hasNext = true
  var isLoading = false
    @Synchronized
    get() = field

  val limit = params.limit
  val channelUrl = params.channelUrl

  @Synchronized
  fun next(handler: AddFriendsHandler) {

    // This check runs first, so an empty URL is reported even during a load and never sets
    // isLoading.
    if (this.channelUrl.isEmpty()) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")) }
      return
    }
    if (this.isLoading) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(null, SendbirdException("Query in progress.", 800170)) }
      return
    }
    if (!hasNext) {
      ThreadUtils.runOnThreadOption(handler) { it.onResult(listOf<Any?>(), null) }
      return
    }

    this.isLoading = true

    val request = OpenChannelParticipantsRequest(channelUrl, pageToken, limit)
    context.requestQueue.send(request, handler = UserListResponseHandler(14, this, handler))
  }

}
