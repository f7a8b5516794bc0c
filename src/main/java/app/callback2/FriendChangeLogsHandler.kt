package app.callback2

import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

/** Result of one page of friend change logs: updated friends, ids of deleted ones, whether more follow, the next token. */
fun interface FriendChangeLogsHandler {
    fun onResult(
        updatedUsers: List<User2>?,
        deletedUserIds: List<String>?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    )
}
