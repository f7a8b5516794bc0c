package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Completion of a call with no result value: [e] is null on success. */
fun interface CompletionHandler3 {
    fun onResult(e: SendbirdException?)
}
