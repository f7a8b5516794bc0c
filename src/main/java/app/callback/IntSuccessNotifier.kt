/*
 * Passes the stored code to an IntResultCallback with a null error.
 */
package app.callback

import app.callback2.IntResultCallback

class IntSuccessNotifier(val code: Int) : (IntResultCallback) -> Unit {
    override fun invoke(it: IntResultCallback) {
        it.onResult(code, null)
    }
}
