/*
 * Reports a failed response to an IntResultCallback as code 0 with the failure's error.
 */
package app.callback

import app.callback2.IntResultCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class ZeroCodeErrorInvoker(
    private val response: Response2<JsonObject>
) : (IntResultCallback) -> Unit {
    override fun invoke(listener: IntResultCallback) {
        // Only a Response2.Failure may be stored; any other subtype makes this cast throw.
        listener.onResult(0, (response as Response2.Failure).e)
    }
}
