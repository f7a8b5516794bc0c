/*
 * Passes the stored flag to a BooleanResultCallback with a null error.
 */
package app.callback

import app.callback2.BooleanResultCallback

class BooleanSuccessNotifier(val flag: Boolean) : (BooleanResultCallback) -> Unit {
    override fun invoke(it: BooleanResultCallback) {
        it.onResult(flag, null)
    }
}
