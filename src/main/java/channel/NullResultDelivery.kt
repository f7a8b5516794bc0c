/*
 * A shared callable that completes every CompletionHandler3 passed to it by calling onResult with
 * null.
 */
package channel

import app.callback2.CompletionHandler3

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal object NullResultDelivery : (CompletionHandler3) -> Unit by({ callback: CompletionHandler3 ->
    callback.onResult(null)
})
