package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns two counts. */
fun interface PageHandler {
    fun onResult(first: Int, second: Int, e: SendbirdException?)
}
