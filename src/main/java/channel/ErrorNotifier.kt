/*
 * Callable that reports a fixed, nullable error to any completion handler it is applied to.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorNotifier(val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(error)
    }
}
