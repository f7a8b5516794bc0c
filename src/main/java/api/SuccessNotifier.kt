/*
 * A function object that, when invoked, passes the file message with no error to the pending
 * context's handler, if one is set.
 */
package api

import app.channel2.PendingMessageContext
import app.message.FileMessage

internal class SuccessNotifier(private val pendingContext: PendingMessageContext, private val fileMessage: FileMessage?) : () -> Unit {
    override fun invoke() {
        pendingContext.handler?.onResult(fileMessage, null)
    }
}
