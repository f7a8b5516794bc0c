/*
 * Passes a null result and the failed response's exception to the handler; the response must be a
 * Failure, or the cast throws.
 */
package channel

import app.callback2.CompletionHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class JsonErrorPairSenderA(private val result: Response2<JsonObject>) :
    (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null, (result as Response2.Failure).e)
    }
}
