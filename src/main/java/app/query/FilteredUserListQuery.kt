/*
 * Pages through a user list narrowed by optional user ids, one BlockUserRequest per page. The
 * synchronized next() rejects a call while a page is loading, answers an empty list once hasNext
 * is false, and otherwise sets loading and sends the request with a UserListResponseHandler that
 * holds this query.
 */
package app.query

import api.request.BlockUserRequest
import app.auth.subscription.UserListResponseHandler
import app.callback2.AddFriendsHandler
import app.json.runOnThreadOption
import app.main.AppContext
import app.message.params.BlockedUserListParams
import com.sendbird.android.exception.SendbirdException

internal class FilteredUserListQuery(internal val context: AppContext, params: BlockedUserListParams) {
    internal var loading = false
    /**
     * Page cursor sent with each request; empty for the first page.
     */
    internal var nextToken = ""
    public var hasNext = true
        internal set

    public val limit: Int = params.limit
    /**
     * toList() copies the ids, so later changes to the params list leave this query unchanged.
     */
    public val userIdsFilter: List<String>? = params.userIdsFilter?.toList()

    @get:Synchronized
    val isLoading : Boolean
        get() = loading

    @Synchronized
    public fun next(handler: AddFriendsHandler?) {
        if (loading) {
            handler.runOnThreadOption {
                it.onResult(null, SendbirdException("Query in progress.", 800170))
            }
            return
        }

        if (!hasNext) {
            handler.runOnThreadOption {
                it.onResult(emptyList<Any?>(), null)
            }
            return
        }

        loading = true
        context.requestQueue.send(
            BlockUserRequest(nextToken, limit, userIdsFilter, context.currentUser),
            handler = UserListResponseHandler(9, this, handler)
        )
    }
}
