package app.callback2

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException

/**
 * Result of a channel's meta-counter call (create, increase, decrease, get all): the counters as
 * the JSON object the server answered with, or the error.
 */
fun interface FragmentCallback {
    fun onResult(result: JsonObject?, e: SendbirdException?)
}
