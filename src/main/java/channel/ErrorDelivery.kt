/*
 * Captures an optional SendbirdException and, when invoked with a CompletionHandler3, passes it to
 * onResult; a null error is passed as null.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ErrorDelivery(
    val error: SendbirdException?
) : (CompletionHandler3) -> Unit by({ callback: CompletionHandler3 ->
    callback.onResult(error)
})
