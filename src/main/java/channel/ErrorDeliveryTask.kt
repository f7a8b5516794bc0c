/*
 * Holds an error, possibly null, and passes it to the handler's single-argument onResult when
 * invoked.
 */
package channel

import app.callback2.ExceptionAwareHandler
import com.sendbird.android.exception.SendbirdException

internal class ErrorDeliveryTask(val error: SendbirdException?) :
    (ExceptionAwareHandler) -> Unit {
    override fun invoke(handler: ExceptionAwareHandler) {
        handler.onResult(error)
    }
}
