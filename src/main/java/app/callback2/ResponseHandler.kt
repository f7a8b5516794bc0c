package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a map (meta data of a channel or a user). */
fun interface ResponseHandler {
    fun onResult(map: Map<*, *>?, e: SendbirdException?)
}
