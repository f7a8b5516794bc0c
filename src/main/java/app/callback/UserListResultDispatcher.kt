/*
 * Holds a string list, a PushTokenType, the hasMore flag, next and an error, and when invoked with
 * a MyPushTokensHandler passes all five unchanged to onResult.
 */
package app.callback

import app.callback2.MyPushTokensHandler
import app.push.PushTokenType
import com.sendbird.android.exception.SendbirdException

internal class UserListResultDispatcher(
    private val userList: List<String>,
    private val myMutedInfo: PushTokenType,
    private val hasMore: Boolean,
    private val next: String?,
    private val error: SendbirdException?,
) : (MyPushTokensHandler) -> Unit {
    override fun invoke(it: MyPushTokensHandler) {
        it.onResult(userList, myMutedInfo, hasMore, next, error)
    }
}
