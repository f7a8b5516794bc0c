/*
 * Holds an optional SendbirdException and forwards it unchanged to onResult of each
 * CompletionHandler3 it is invoked with, null included.
 */
package channel

import app.callback2.CompletionHandler3
import com.sendbird.android.exception.SendbirdException

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ExceptionDelivery(
    val error: SendbirdException?
) : (CompletionHandler3) -> Unit by({ callback: CompletionHandler3 ->
    callback.onResult(error)
})
