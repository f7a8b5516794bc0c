/*
 * Stateless singleton that calls a completion handler's onResult with a null exception.
 */
package channel

import app.callback2.CompletionHandler3

internal object NullResultNotifier2 : Notifier<CompletionHandler3> {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(e = null)
    }
}
