/*
 * Reports a failed response to an IntResultCallback as code 0 plus the failure's error.
 */
package app.callback

import app.callback2.IntResultCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class ErrorCodeInvoker(
    private val response: Response2<JsonObject>
) : (IntResultCallback) -> Unit {
    override fun invoke(listener: IntResultCallback) {
        // The response must be a Response2.Failure; a Success makes this cast throw before the
        // listener is called.
        listener.onResult(0, (response as Response2.Failure).e)
    }
}
