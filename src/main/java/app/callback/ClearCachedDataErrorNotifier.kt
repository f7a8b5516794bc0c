/*
 * Reports to a CompletionHandler3 that clearing cached data must happen before SDK initialization.
 */
package app.callback

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

internal object ClearCachedDataErrorNotifier : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        // Each invoke builds a new exception carrying this message and code 800700.
        handler.onResult(
            SendbirdException(
                "clearCachedData() should be called before initializing the SDK.",
                800700
            )
        )
    }
}
