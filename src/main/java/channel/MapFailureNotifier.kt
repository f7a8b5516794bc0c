/*
 * Reports (null, exception) to a ResponseHandler; the response must be a Response2.Failure, since
 * the cast runs on invocation.
 */
package channel

import app.callback2.ResponseHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class MapFailureNotifier(private val response: Response2<JsonObject>) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        it.onResult(null, (this.response as Response2.Failure).e)
    }
}
