/*
 * Shared object whose invocation completes a CompletionHandler3 without an exception.
 */
package channel

import app.callback2.CompletionHandler3

internal object EmptyResultNotifier2 : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
