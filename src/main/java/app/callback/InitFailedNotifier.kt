/*
 * Wraps any Throwable in a SendbirdException with code 800700 and reports it through
 * InitCallback.onInitFailed.
 */
package app.callback

import app.callback2.InitCallback
import com.sendbird.android.exception.SendbirdException

internal class InitFailedNotifier(private val error: Throwable) : (InitCallback) -> Unit {
    override fun invoke(handler: InitCallback) {
        // A new wrapper exception is built on every invoke.
        handler.onInitFailed(
            SendbirdException(
                error,
                800700
            )
        )
    }
}
