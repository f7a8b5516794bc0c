/*
 * Invokes the callback's onResult with null; the object holds no state.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullResultSenderA : (CompletionHandler3) -> Unit {
    override fun invoke(callback: CompletionHandler3) {
        callback.onResult(null)
    }
}
