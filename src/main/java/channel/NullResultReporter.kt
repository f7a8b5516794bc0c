/*
 * Singleton passing null to a CompletionHandler3 callback's onResult, holding no state.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullResultReporter : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
