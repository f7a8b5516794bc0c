/*
 * Wraps the stored Throwable in a SendbirdException with code 800700 and reports it through
 * onInitFailed.
 */
package app.callback

import app.callback2.InitCallback
import com.sendbird.android.exception.SendbirdException

class InitThrowableFailureNotifier(val cause: Throwable) : (InitCallback) -> Unit {
    override fun invoke(it: InitCallback) {
        it.onInitFailed(SendbirdException(cause, 800700))
    }
}
