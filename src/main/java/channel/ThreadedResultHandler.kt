/*
 * Wraps a PollVoteHandler so each result goes through ThreadUtils.runOnThreadOption to the wrapped
 * handler, with the event and exception passed into an ErrorWithTargetDispatcher.
 */
package channel

import app.callback2.PollVoteHandler
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException
import poll2.PollVoteEvent

internal class ThreadedResultHandler(
    private val handler: PollVoteHandler
) : PollVoteHandler {
    override fun onResult(event: PollVoteEvent?, exception: SendbirdException?) =
        ThreadUtils.runOnThreadOption(
            handler,
            ErrorWithTargetDispatcher(event, exception)
        )
}
