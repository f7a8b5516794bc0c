/*
 * Reports completion with no error by calling a CompletionHandler3 with null.
 */
package app.callback

import app.callback2.CompletionHandler3

internal object EmptyResultNotifier : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
