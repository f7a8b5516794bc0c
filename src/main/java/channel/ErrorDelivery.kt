package channel

import app.callback2.CompletionHandler3 as CompletionHandler
import com.sendbird.android.exception.SendbirdException

/**
 * Forwards the stored exception as the completion error.
 */
@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ErrorDelivery(
    val error: SendbirdException?
) : (CompletionHandler) -> Unit by({ callback: CompletionHandler ->
    callback.onResult(error)
})
