package app.message

import app.callback2.ListCompletionHandler
import com.sendbird.android.exception.SendbirdException

/** Tells a threaded-messages handler that the reply could not be read: no messages, the error. */
internal class ThreadedMessagesFailureNotifier(
    private val e: SendbirdException
) : (ListCompletionHandler) -> Unit {
    override fun invoke(it: ListCompletionHandler) {
        it.onResult(null, null, e)
    }
}
