/*
 * Passes the stored poll, which may be null, to the callback alongside a null error.
 */
package channel

import app.callback2.CompletionHandler
import poll2.Poll

internal class MessageSenderB(private val message: Poll?) : (CompletionHandler) -> Unit {
    override fun invoke(callback: CompletionHandler) {
        callback.onResult(message, null)
    }
}
