/*
 * Calls a given CompletionHandler3's onResult with null, carrying no error.
 */
package channel

import app.callback2.CompletionHandler3

object EmptyResultDispatcher : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
