/*
 * Signals successful initialization by calling onInitSucceed on the given InitCallback.
 */
package app.callback

import app.callback2.InitCallback

internal object InitSucceedListenerNotifier : (InitCallback) -> Unit {
    override fun invoke(handler: InitCallback) {
        handler.onInitSucceed()
    }
}
