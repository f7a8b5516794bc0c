package app.callback2

import app.callback.UnreadCountType
import com.sendbird.android.exception.SendbirdException

/** Result of loading unread counts by type. */
fun interface CountsHandler {
    fun onResult(counts: Map<UnreadCountType, Int>?, e: SendbirdException?)
}
