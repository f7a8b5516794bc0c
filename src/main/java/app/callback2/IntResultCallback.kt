package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a count. */
fun interface IntResultCallback {
    fun onResult(count: Int, e: SendbirdException?)
}
