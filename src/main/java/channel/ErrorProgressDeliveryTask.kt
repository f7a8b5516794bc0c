/*
 * Delivers a stored, possibly null error to a file-messages handler through its single-argument
 * onResult overload.
 */
package channel

import app.callback2.FileMessagesListHandler
import com.sendbird.android.exception.SendbirdException

internal class ErrorProgressDeliveryTask(private val error: SendbirdException?) : (FileMessagesListHandler) -> Unit {
    override fun invoke(handler: FileMessagesListHandler) {
        handler.onResult(error)
    }
}
