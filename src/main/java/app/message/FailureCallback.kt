/*
 * Passes a failed response to a CompletionHandler2 as a null message with that failure's
 * exception.
 */
package app.message

import app.callback2.CompletionHandler2
import app.json.Response2
import com.google.gson.JsonObject

internal class FailureCallback(
    private val result: Response2<JsonObject>
) : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        // The cast throws ClassCastException if the result is not a Response2.Failure.
        it.onResult(null, (result as Response2.Failure).e)
    }
}
