/*
 * Rejects an empty key set by logging a warning and passing a null result with a
 * SendbirdInvalidArgumentsException to a KeysResultCallback.
 */
package app.callback

import app.callback2.KeysResultCallback
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2

internal object KeysEmptyResultNotifier : (KeysResultCallback) -> Unit {
    override fun invoke(handler: KeysResultCallback) {
        val error = SendbirdInvalidArgumentsException("keys are empty.")
        Logger2.w(error.message)
        handler.onResult(null, error)
    }
}
