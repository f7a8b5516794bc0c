/*
 * Delivers a stored file message and error to whichever FileMessageHandler it is invoked with, as
 * a function object.
 */
package app.json

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultInvoker(
    internal val result: FileMessage?,
    internal val error: SendbirdException?
) : (FileMessageHandler) -> Unit {
    override fun invoke(handler: FileMessageHandler) {
        handler.onResult(result, error)
    }
}
