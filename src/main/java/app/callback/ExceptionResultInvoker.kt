/*
 * Delivers a possibly null PushTriggerOption together with a non-null SendbirdException to a
 * PushTriggerOptionHandler when invoked.
 */
package app.callback

import app.callback2.PushTriggerOptionHandler
import channel.PushTriggerOption
import com.sendbird.android.exception.SendbirdException

internal class ExceptionResultInvoker(
    private val payload: PushTriggerOption?,
    private val exception: SendbirdException
) : (PushTriggerOptionHandler) -> Unit {
    /**
     * The payload is passed through unchanged, so a null option reaches the listener alongside the
     * exception.
     */
    override fun invoke(listener: PushTriggerOptionHandler) {
        listener.onResult(payload, exception)
    }
}
