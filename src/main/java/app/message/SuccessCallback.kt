/*
 * Hands the given message to a CompletionHandler2 as a success, with no error.
 */
package app.message

import app.callback2.CompletionHandler2

internal class SuccessCallback(
    private val message: BaseMessage
) : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        it.onResult(message, null)
    }
}
