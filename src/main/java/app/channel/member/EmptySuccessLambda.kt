/*
 * Finishes a CompletionHandler3 by calling its onResult with a null argument.
 */
package app.channel.member

import app.callback2.CompletionHandler3

object EmptySuccessLambda : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult(null)
    }
}
