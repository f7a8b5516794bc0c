/*
 * Carries a file message with a non-null exception and reports the pair through a file message
 * handler's onResult when invoked.
 */
package channel

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class GroupResultFailureNotifier(private val target: FileMessage, private val error: SendbirdException) : Notifier<FileMessageHandler> {
    override fun invoke(it: FileMessageHandler) {
        it.onResult(message = target, exception = error)
    }
}
