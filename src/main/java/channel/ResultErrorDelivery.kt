/*
 * Captures a FileMessage and a SendbirdException and, when invoked with a FileMessageHandler,
 * passes both to its onResult in one call.
 */
package channel

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ResultErrorDelivery(
    val result: FileMessage,
    val error: SendbirdException
) : (FileMessageHandler) -> Unit by({ callback: FileMessageHandler ->
    callback.onResult(result, error)
})
