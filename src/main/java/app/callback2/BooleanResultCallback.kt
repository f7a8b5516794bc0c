package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a flag. */
fun interface BooleanResultCallback {
    fun onResult(value: Boolean, e: SendbirdException?)
}
