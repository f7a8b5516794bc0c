/*
 * Stored callback that reports the captured exception to a completion handler, wrapped in
 * SendbirdException.
 */
package app.collection

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorResultNotifier(private val error: Exception)
    : (CompletionHandler3) -> Unit {

    override fun invoke(callbackHandler: CompletionHandler3) {
        callbackHandler.onResult(SendbirdException(error))
    }
}
