/*
 * When invoked, casts the stored response to Response.Failure and gives its exception to a
 * CompletionHandler.
 */
package channel

import app.callback2.CompletionHandler
import com.google.gson.JsonObject
import app.json.Response2 as Response

internal class ValueResultHandler(
    private val result: Response<JsonObject>
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult((result as Response.Failure).e)
    }
}
