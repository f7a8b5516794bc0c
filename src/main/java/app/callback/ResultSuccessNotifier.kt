/*
 * Wraps a successful Response2's JsonObject in a JsonObjectResponse and reports it to an
 * ObjectResultCallback with a null error; a Failure result throws at the cast.
 */
package app.callback

import app.callback2.ObjectResultCallback
import app.json.Response2
import app.message.JsonObjectResponse
import com.google.gson.JsonObject

class ResultSuccessNotifier(val result: Response2<JsonObject>) : (ObjectResultCallback) -> Unit {
    override fun invoke(it: ObjectResultCallback) {
        it.onResult(
            response = JsonObjectResponse((result as Response2.Success).value),
            error = null
        )
    }
}
