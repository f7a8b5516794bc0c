/*
 * Signals the empty-userIds failure: creates an invalid-arguments exception, logs its message as a
 * warning, then delivers the exception to the callback.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2

internal object EmptyUserIdsErrorNotifier :
    (CompletionHandler3) -> Unit {
    override fun invoke(callback: CompletionHandler3) {
        SendbirdInvalidArgumentsException("userIds is empty.").apply {
            Logger2.w(message)
        }.let {
            callback.onResult(it)
        }
    }
}
