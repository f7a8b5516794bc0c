/*
 * Carries a file message and error, either possibly null, and hands both to a file-messages
 * handler's two-argument onResult when invoked.
 */
package channel

import app.callback2.FileMessagesListHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultProgressDeliveryTask(
    private val result: FileMessage?,
    private val error: SendbirdException?
) : (FileMessagesListHandler) -> Unit {
    override fun invoke(handler: FileMessagesListHandler) {
        handler.onResult(result, error)
    }
}
