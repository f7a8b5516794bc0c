/*
 * Reports a failed Response2 to a PayloadResultCallback with a null response; casting a Success
 * result to Failure throws ClassCastException.
 */
package app.callback

import app.callback2.PayloadResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class PayloadFailureNotifier(val result: Response2<JsonObject>) : (PayloadResultCallback) -> Unit {
    override fun invoke(it: PayloadResultCallback) {
        it.onResult(
            response = null,
            error = (result as Response2.Failure).e
        )
    }
}
