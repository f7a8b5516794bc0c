/*
 * Stateless singleton that completes any handler it is applied to with a null error.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullResultHandler2 : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
