package app.callback2

import com.sendbird.android.exception.SendbirdException
import poll2.Poll

/** Result of one page of poll change logs: updated polls, deleted poll ids, whether more follow, the next token. */
fun interface ChangeLogsHandler {
    fun onResult(updatedPolls: List<Poll>?, deletedPollIds: List<Long>?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
