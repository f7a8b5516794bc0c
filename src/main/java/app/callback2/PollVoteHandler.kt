package app.callback2

import com.sendbird.android.exception.SendbirdException
import poll2.PollVoteEvent

/** Result of a poll vote: the vote event the server returned, or the error. */
fun interface PollVoteHandler {
    fun onResult(event: PollVoteEvent?, exception: SendbirdException?)
}
