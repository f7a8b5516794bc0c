/*
 * Reports completion by calling the handler's onResult with null, passing no error.
 */
package channel

import app.callback2.CompletionHandler3

object EmptyVoidForwarder : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
