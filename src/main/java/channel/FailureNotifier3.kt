/*
 * Delivers a failed response's exception to CompletionHandler3; the response must be a
 * Response2.Failure or invocation throws.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class FailureNotifier3(private val response: Response2<JsonObject>) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult((this.response as Response2.Failure).e)
    }
}
