/*
 * Wraps a successful Response2's JsonObject in a JsonArrayResponse and passes it to a
 * ListResultCallback with a null error; a Failure result makes the cast throw.
 */
package app.callback

import app.callback2.ListResultCallback
import app.json.Response2
import app.message.JsonArrayResponse
import com.google.gson.JsonObject

class ListSuccessNotifier(val result: Response2<JsonObject>) : (ListResultCallback) -> Unit {
    override fun invoke(it: ListResultCallback) {
        it.onResult(
            response = JsonArrayResponse((result as Response2.Success).value),
            error = null
        )
    }
}
