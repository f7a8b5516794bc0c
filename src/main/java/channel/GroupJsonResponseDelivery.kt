/*
 * Wraps a JSON response, which must be a Failure, as a callable that passes the failure's
 * exception to a CompletionHandler3.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2 as Response
import com.google.gson.JsonObject

@Suppress("DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
internal class GroupJsonResponseDelivery(
    val response: Response<JsonObject>
) : (CompletionHandler3) -> Unit by({ callback: CompletionHandler3 ->
    callback.onResult((response as Response.Failure).e)
})
