package app.callback2

import com.sendbird.android.exception.SendbirdException
import poll2.PollOption

/** Result of a poll option call: the option, or the error. */
fun interface PollOptionHandler {
    fun onResult(pollOption: PollOption?, e: SendbirdException?)
}
