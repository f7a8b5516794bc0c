/*
 * Stateless singleton callable that completes any given CompletionHandler3 by calling onResult
 * with null.
 */
package channel

import app.callback2.CompletionHandler3

internal object EmptyResultNotifierAlt : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) = it.onResult(null)
}
