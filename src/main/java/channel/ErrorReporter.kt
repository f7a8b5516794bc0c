/*
 * Holds a nullable error and passes it unchanged to a completion handler's single-argument
 * onResult.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorReporter(val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(error)
    }
}
