package channel

import app.callback2.PollVoteHandler as ErrorWithTargetHandler
import com.sendbird.android.exception.SendbirdException
import poll2.PollVoteEvent

internal class ErrorWithTargetDispatcher(
    private val target: PollVoteEvent?,
    private val exception: SendbirdException?
) : (ErrorWithTargetHandler) -> Unit {
    override fun invoke(handler: ErrorWithTargetHandler) {
        // Hands the vote event to the handler along with the exception.
        handler.onResult(target, exception)
    }
}
