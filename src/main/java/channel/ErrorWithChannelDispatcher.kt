/*
 * Holds a poll and an exception, and when invoked with a handler passes both to its onResult.
 */
package channel

import app.callback2.CompletionHandler as PollHandler
import com.sendbird.android.exception.SendbirdException
import poll2.Poll

internal class ErrorWithChannelDispatcher(
    private val poll: Poll,
    private val exception: SendbirdException
) : (PollHandler) -> Unit {
    override fun invoke(handler: PollHandler) {
        handler.onResult(poll, exception)
    }
}
