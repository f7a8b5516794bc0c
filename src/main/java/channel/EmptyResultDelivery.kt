/*
 * A single shared callable that calls onResult(null) on whichever CompletionHandler3 it is invoked
 * with.
 */
package channel

import app.callback2.CompletionHandler3

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal object EmptyResultDelivery : (CompletionHandler3) -> Unit by({ callback: CompletionHandler3 ->
    callback.onResult(null)
})
