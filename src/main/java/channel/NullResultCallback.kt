/*
 * Singleton that calls a completion handler's onResult with null, the value refresh reports on
 * success.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullResultCallback : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
