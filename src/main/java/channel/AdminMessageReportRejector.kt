/*
 * Rejects reporting an admin message: builds an invalid-arguments exception, logs its message as a
 * warning, then passes that exception to the callback.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2

internal object AdminMessageReportRejector : (CompletionHandler3) -> Unit {
    override fun invoke(callback: CompletionHandler3) {
        SendbirdInvalidArgumentsException("Trying to report an AdminMessage.").apply {
            Logger2.w(message)
        }.let {
            callback.onResult(it)
        }
    }
}
