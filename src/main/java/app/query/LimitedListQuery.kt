/*
 * Pages through a friend list by token, limit entries per request. next() reports error 800170
 * while a page is loading, returns an empty list once hasNext is false, and otherwise sets loading
 * and sends FriendListByTokenRequest with a UserListResponseHandler bound to this query.
 */
package app.query

import app.auth.subscription.UserListResponseHandler
import app.callback2.AddFriendsHandler
import app.json.runOnThreadOption
import app.main.AppContext
import app.message.params.FriendListQueryParams
import com.sendbird.android.exception.SendbirdException
import friend.FriendListByTokenRequest

internal class LimitedListQuery(internal val context: AppContext, params: FriendListQueryParams) {
    internal var loading = false
    /**
     * Starts empty, so the first request carries no cursor.
     */
    internal var nextToken = ""
    var hasNext = true
        internal set

    val limit: Int = params.limit

    /**
     * Locked on the same monitor as next(), so it never reads loading mid-check.
     */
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
            FriendListByTokenRequest(nextToken, limit, context.currentUser),
            handler = UserListResponseHandler(10, this, handler)
        )
    }
}
