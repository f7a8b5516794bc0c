/*
 * Invoked with a CompletionHandler3, calls its onResult with a null error.
 */
package channel

import app.callback2.CompletionHandler3

object EmptyVoidDispatcher : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
