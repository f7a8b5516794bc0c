/*
 * Holds a string and a SendbirdException and, when invoked, hands both unchanged to a
 * PushTemplateHandler's onResult.
 */
package app.callback

import app.callback2.PushTemplateHandler
import com.sendbird.android.exception.SendbirdException

internal class MessageErrorInvokerAlt(
    private val message: String,
    private val exception: SendbirdException
) : (PushTemplateHandler) -> Unit {
    override fun invoke(listener: PushTemplateHandler) {
        listener.onResult(message, exception)
    }
}
