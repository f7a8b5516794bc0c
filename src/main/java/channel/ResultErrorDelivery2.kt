/*
 * Passes a stored message and error, either possibly null, to a handler's onResult.
 */
package channel

import app.callback2.CompletionHandler2
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultErrorDelivery2(
    private val callback: BaseMessage?,
    private val error: SendbirdException?
) : (CompletionHandler2) -> Unit {
    override fun invoke(callback: CompletionHandler2) {
        // this.callback is the stored message; the bare name is the handler parameter shadowing
        // it.
        callback.onResult(this.callback, error)
    }
}
