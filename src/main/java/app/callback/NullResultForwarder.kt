/*
 * Reports a result with a null error to whichever CompletionHandler3 it is invoked with.
 */
package app.callback

import app.callback2.CompletionHandler3

object NullResultForwarder : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
