/*
 * Wraps a failed JSON response as a callable that passes the failure's exception to a
 * CompletionHandler; a non-Failure response fails the cast.
 */
package channel

import app.callback2.CompletionHandler
import app.json.Response2 as Response
import com.google.gson.JsonObject

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class ChannelJsonResponseDelivery(
    val response: Response<JsonObject>
) : (CompletionHandler) -> Unit by({ callback: CompletionHandler ->
    callback.onResult((response as Response.Failure).e)
})
