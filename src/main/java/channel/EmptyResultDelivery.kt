package channel

import app.callback2.CompletionHandler3 as CompletionHandler

/**
 * Signals success by passing null as the error.
 */
@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal object EmptyResultDelivery : (CompletionHandler) -> Unit by({ callback: CompletionHandler ->
    callback.onResult(null)
})
