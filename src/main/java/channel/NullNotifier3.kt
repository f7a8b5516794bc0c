/*
 * Object that completes a CompletionHandler3 by passing it null.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullNotifier3 : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
