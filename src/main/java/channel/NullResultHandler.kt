/*
 * Singleton function that calls a completion handler's onResult with null.
 */
package channel

import app.callback2.CompletionHandler

internal object NullResultHandler : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
