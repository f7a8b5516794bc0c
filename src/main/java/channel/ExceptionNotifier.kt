/*
 * Holds an exception, possibly null, and passes it to the CompletionHandler3 this is applied to.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ExceptionNotifier(private val exception: SendbirdException?) : (CompletionHandler3) -> Unit {

    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(exception)
    }
}
