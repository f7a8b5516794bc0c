/*
 * Completes the callback with the exception carried by the response, which must be a Failure or
 * the cast throws.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class JsonResultSenderA(private val result: Response2<JsonObject>) :
    (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        handler.onResult((result as Response2.Failure).e)
    }
}
