/*
 * Carries a file message and an error, either possibly null, and passes both unchanged to the
 * handler's two-argument onResult.
 */
package channel

import app.callback2.ExceptionAwareHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultDeliveryTask(
    private val result: FileMessage?,
    private val error: SendbirdException?
) : (ExceptionAwareHandler) -> Unit {
    override fun invoke(handler: ExceptionAwareHandler) {
        handler.onResult(result, error)
    }
}
