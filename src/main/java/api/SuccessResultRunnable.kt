/*
 * When invoked, hands the stored file message to the handler with a null error; a null handler
 * does nothing.
 */
package api

import app.callback2.FileMessageHandler
import app.message.FileMessage

private class SuccessResultRunnable(
    private val callback: FileMessageHandler?,
    private val message: FileMessage
) : Function0<Unit> {
    override fun invoke() {
        callback?.onResult(message, null)
    }
}
