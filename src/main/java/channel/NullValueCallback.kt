/*
 * Singleton callable invoking a completion handler's onResult with null, meaning no error
 * occurred.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullValueCallback : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
