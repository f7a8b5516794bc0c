/*
 * Single shared callback that completes a completion handler with a null error.
 */
package app.collection

import app.callback2.CompletionHandler3

internal object NullResultNotifier : (CompletionHandler3) -> Unit {
    override fun invoke(callbackHandler: CompletionHandler3) {
        callbackHandler.onResult(null)
    }
}
