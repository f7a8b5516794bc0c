/*
 * A no-argument function object that, when invoked, reports the stored exception for the file
 * message to the handler, if one is set.
 */
package api

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class FailureNotifier(
    private val handler: FileMessageHandler?,
    private val fileMessage: FileMessage,
    private val exception: SendbirdException,
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(fileMessage, exception)
    }
}
