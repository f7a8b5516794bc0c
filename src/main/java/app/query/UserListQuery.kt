/*
 * Pages through users with optional nickname-prefix, user id and metadata filters fixed at
 * construction. Each next() call under the object's lock either reports error 800170 while a page
 * is in flight, returns an empty list after the last page, or sets loading and sends
 * UserListRequest with the current token.
 */
package app.query

import api.request.UserListRequest
import app.auth.subscription.UserListResponseHandler
import app.callback2.AddFriendsHandler
import app.json.runOnThreadOption
import app.main.AppContext
import app.message.params.ApplicationUserListQueryParams
import com.sendbird.android.exception.SendbirdException

public class UserListQuery internal constructor(internal val context: AppContext, params: ApplicationUserListQueryParams) {
    internal var loading = false
    internal var nextToken = ""
    public var hasNext = true
        internal set

    public val limit: Int = params.limit
    public val nicknameStartsWithFilter: String? = params.nicknameStartsWithFilter
    /**
     * toList() snapshots the ids so later edits to params do not reach this query.
     */
    public val userIdsFilter: List<String>? = params.userIdsFilter?.toList()
    /**
     * copy() duplicates only the Pair; the value list inside stays shared with params.
     */
    public val metaDataFilter: Pair<String, List<String>>? = params.metaDataFilter?.copy()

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
            UserListRequest(nextToken, limit, userIdsFilter, metaDataFilter, nicknameStartsWithFilter),
            handler = UserListResponseHandler(7, this, handler)
        )
    }
}
