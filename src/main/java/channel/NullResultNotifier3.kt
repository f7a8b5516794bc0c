package channel

import app.callback2.CompletionHandler3

/**
 * Calls a CompletionHandler3 with null; one shared instance serves every caller.
 */
internal object NullResultNotifier3 : (CompletionHandler3) -> Unit {

    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }

}
