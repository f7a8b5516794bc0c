/*
 * Forwards a stored SendbirdException to a CompletionHandler3; the constructor type keeps that
 * error non-null.
 */
package app.callback

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorResultNotifier(private val error: SendbirdException) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(error)
    }
}
