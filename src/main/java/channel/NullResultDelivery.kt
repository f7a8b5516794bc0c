package channel

import app.callback2.CompletionHandler3 as CompletionHandler

/**
 * Reports completion with no error by calling onResult with null.
 */
@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal object NullResultDelivery : (CompletionHandler) -> Unit by({ callback: CompletionHandler ->
    callback.onResult(null)
})
