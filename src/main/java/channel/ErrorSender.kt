/*
 * Completes a callback with a stored error, which may be null, when invoked as a function.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorSender(private val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(callback: CompletionHandler3) {
        callback.onResult(error)
    }
}
