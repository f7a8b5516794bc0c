/*
 * Calls onInitSucceed on an InitCallback; it holds no state, so one instance serves every call.
 */
package app.callback

import app.callback2.InitCallback

internal object InitSucceedNotifier : (InitCallback) -> Unit {
    override fun invoke(handler: InitCallback) {
        handler.onInitSucceed()
    }
}
