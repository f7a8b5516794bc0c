/*
 * Singleton that reports a failed message creation as a null message plus a
 * SendbirdMalformedDataException.
 */
package app.message

import app.callback2.CompletionHandler2
import com.sendbird.android.exception.SendbirdMalformedDataException

internal object MalformedResponseCallback : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        // Each call builds a new exception, always with the same text.
        it.onResult(null, SendbirdMalformedDataException("Failed to create message with response"))
    }
}
