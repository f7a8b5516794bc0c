/*
 * Delivers the exception of a failed response to a CompletionHandler3; the response must be a
 * Failure.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class ValueFailureNotifier(private val result: Response2<JsonObject>) : (CompletionHandler3) -> Unit {

    override fun invoke(handler: CompletionHandler3) {
        // A Success result makes this cast throw ClassCastException.
        result as Response2.Failure

        handler.onResult(result.e)
    }
}
