/*
 * Gives an ObjectResultCallback a null response and the failure's exception; a result that is not
 * a Failure throws ClassCastException.
 */
package app.callback

import app.callback2.ObjectResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class ResultFailureNotifier(val result: Response2<JsonObject>) : (ObjectResultCallback) -> Unit {
    override fun invoke(it: ObjectResultCallback) {
        it.onResult(
            response = null,
            error = (result as Response2.Failure).e
        )
    }
}
