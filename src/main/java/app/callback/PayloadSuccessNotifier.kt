/*
 * Wraps a successful Response2's JsonObject in a JsonPayloadResponse and reports it with a null
 * error; a Failure result makes the cast throw ClassCastException.
 */
package app.callback

import app.callback2.PayloadResultCallback
import app.json.Response2
import app.message.JsonPayloadResponse
import com.google.gson.JsonObject

class PayloadSuccessNotifier(val result: Response2<JsonObject>) : (PayloadResultCallback) -> Unit {
    override fun invoke(it: PayloadResultCallback) {
        it.onResult(
            response = JsonPayloadResponse((result as Response2.Success).value),
            error = null
        )
    }
}
