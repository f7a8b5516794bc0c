/*
 * Completes a CompletionHandler3 by calling its onResult with null.
 */
package app.channel.member

import app.callback2.CompletionHandler3

object EmptyResultLambda : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
