package app.callback2

import com.sendbird.android.exception.SendbirdException
import poll2.Poll

/**
 * Result of a poll call: the poll, or the error. Calls that return no value complete through
 * [onResult] with the error alone (null on success).
 */
fun interface CompletionHandler {
    fun onResult(poll: Poll?, e: SendbirdException?)

    fun onResult(e: SendbirdException?) = onResult(null, e)
}
