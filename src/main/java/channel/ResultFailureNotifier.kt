/*
 * Reports a file message together with its non-null exception to a file message handler through
 * onResult when invoked.
 */
package channel

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultFailureNotifier(private val target: FileMessage, private val error: SendbirdException) : Notifier<FileMessageHandler> {
    override fun invoke(it: FileMessageHandler) {
        it.onResult(message = target, exception = error)
    }
}
