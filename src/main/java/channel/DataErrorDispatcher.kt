/*
 * Holds a message and an exception and, when invoked with a CompletionHandler2, passes both to its
 * onResult unchanged.
 */
package channel

import app.callback2.CompletionHandler2
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

internal class DataErrorDispatcher(private val data: BaseMessage, private val exception: SendbirdException) : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        it.onResult(data, exception)
    }
}
