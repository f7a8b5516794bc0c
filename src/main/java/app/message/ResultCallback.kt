/*
 * Completes a CompletionHandler2 with the given message and a null error.
 */
package app.message

import app.callback2.CompletionHandler2

internal class ResultCallback(private val message: BaseMessage) : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        it.onResult(message, null)
    }
}
