/*
 * Holds a string and a SendbirdException and, when invoked, hands both unchanged to a
 * PushSoundHandler's onResult.
 */
package app.callback

import app.callback2.PushSoundHandler
import com.sendbird.android.exception.SendbirdException

internal class MessageErrorInvoker(
    private val message: String,
    private val exception: SendbirdException
) : (PushSoundHandler) -> Unit {
    override fun invoke(listener: PushSoundHandler) {
        listener.onResult(message, exception)
    }
}
