package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of a call that answers with a list of ids (channel urls, request ids), or the error. */
fun interface ChannelListResultHandler {
    fun onResult(ids: List<String>?, e: SendbirdException?)
}
