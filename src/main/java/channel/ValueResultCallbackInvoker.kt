/*
 * On invocation, passes the failed response's exception to a CompletionHandler3; a non-Failure
 * response makes the cast throw.
 */
package channel

import app.callback2.CompletionHandler3
import com.google.gson.JsonObject
import app.json.Response2 as Response

internal class ValueResultCallbackInvoker(
    private val result: Response<JsonObject>
) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult((result as Response.Failure).e)
    }
}
