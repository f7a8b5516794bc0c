/*
 * Holds a fixed integer code and, when invoked, reports it to an IntResultCallback with a null
 * error.
 */
package app.callback

import app.callback2.IntResultCallback

internal class CodeResultInvoker(
    private val code: Int
) : (IntResultCallback) -> Unit {
    override fun invoke(listener: IntResultCallback) {
        listener.onResult(code, null)
    }
}
