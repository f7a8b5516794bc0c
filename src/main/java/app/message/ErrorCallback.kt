/*
 * Reports a failed response to a CompletionHandler2 as a null message plus the failure's
 * exception.
 */
package app.message

import app.callback2.CompletionHandler2
import app.json.Response2
import com.google.gson.JsonObject

internal class ErrorCallback(private val result: Response2<JsonObject>) : (CompletionHandler2) -> Unit {
    override fun invoke(it: CompletionHandler2) {
        // The result must be a Response2.Failure; any other result makes this cast throw
        // ClassCastException.
        it.onResult(null, (result as Response2.Failure).e)
    }
}
