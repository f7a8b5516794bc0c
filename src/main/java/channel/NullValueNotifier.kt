package channel

import app.callback2.CompletionHandler3

/**
 * Shared singleton that answers a CompletionHandler3 with a null value.
 */
internal object NullValueNotifier : (CompletionHandler3) -> Unit {

    override fun invoke(handler: CompletionHandler3) {
        handler.onResult(null)
    }
}
