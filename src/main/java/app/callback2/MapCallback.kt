package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a map keyed by string (meta counters, participant counts). */
fun interface MapCallback {
    fun onResult(map: Map<String, *>?, e: SendbirdException?)
}
