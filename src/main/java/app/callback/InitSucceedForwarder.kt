/*
 * Calls onInitSucceed on the handler given at construction and ignores the callback it is invoked
 * with.
 */
package app.callback

import app.callback2.InitCallback

class InitSucceedForwarder(private val handler: InitCallback) : (InitCallback) -> Unit {
    override fun invoke(cb: InitCallback) {
        handler.onInitSucceed()
    }
}
