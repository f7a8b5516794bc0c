/*
 * Passes a failed response's error to a CompletionHandler3; a non-Failure response makes the cast
 * throw.
 */
package app.channel.member

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

class ErrorCallbackLambda(val response: Response2<JsonObject>) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult((response as Response2.Failure).e)
    }
}
