/*
 * Stores one integer code; invoking it hands that code to the IntResultCallback together with a
 * null error.
 */
package app.callback

import app.callback2.IntResultCallback

internal class CodeResultInvokerAlt(
    private val code: Int
) : (IntResultCallback) -> Unit {
    override fun invoke(listener: IntResultCallback) {
        listener.onResult(code, null)
    }
}
