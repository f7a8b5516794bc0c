/*
 * Forwards its nullable SendbirdException to a CompletionHandler3, so a null value reaches
 * onResult as null.
 */
package app.callback

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class SendErrorNotifier(private val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(error)
    }
}
