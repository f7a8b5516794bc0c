package channel

import app.callback2.CompletionHandler3 as CompletionHandler
import com.sendbird.android.exception.SendbirdException

/**
 * Delivers the stored exception to the completion handler's onResult.
 */
@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ExceptionDelivery(
    val error: SendbirdException?
) : (CompletionHandler) -> Unit by({ callback: CompletionHandler ->
    callback.onResult(error)
})
