/*
 * Rejects an empty key: it logs a warning, then reports a SendbirdInvalidArgumentsException with a
 * null result to a ListResultCallback.
 */
package app.callback

import app.callback2.ListResultCallback
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2

internal object KeyEmptyResultNotifier : (ListResultCallback) -> Unit {
    override fun invoke(handler: ListResultCallback) {
        val error = SendbirdInvalidArgumentsException("key is empty.")
        Logger2.w(error.message)
        handler.onResult(null, error)
    }
}
