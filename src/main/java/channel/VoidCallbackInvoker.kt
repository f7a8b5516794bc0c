/*
 * Calls a CompletionHandler3 with the stored error. The fetch task passes null on success.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal class VoidCallbackInvoker(private val e: SendbirdException?) : (CompletionHandler3) -> Unit {
    override fun invoke(callback: CompletionHandler3) {
        callback.onResult(e)
    }
}
