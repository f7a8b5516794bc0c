/*
 * Holds a message and an optional exception and passes both to each completion handler it is
 * invoked on.
 */
package channel

import app.callback2.CompletionHandler2
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

internal class ErrorResultNotifier(
    private val target: BaseMessage,
    private val error: SendbirdException?
) : Notifier<CompletionHandler2> {
    override fun invoke(it: CompletionHandler2) {
        it.onResult(message = target, e = error)
    }
}
