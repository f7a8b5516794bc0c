/*
 * Calls onResult with null on the CompletionHandler3 it is invoked with, reporting no error.
 */
package channel

import app.callback2.CompletionHandler3

object EmptyVoidNotifier : (CompletionHandler3) -> Unit {
    override fun invoke(emitter: CompletionHandler3) {
        emitter.onResult(null)
    }
}
