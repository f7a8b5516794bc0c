/*
 * Function object that delivers its stored, possibly null error to a completion handler's
 * onResult.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class ErrorCallback(val error: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(error)
    }
}
