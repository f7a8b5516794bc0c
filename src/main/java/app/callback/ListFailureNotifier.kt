/*
 * Sends a null response and the Failure's exception to a ListResultCallback; a result that is not
 * a Failure throws at the cast.
 */
package app.callback

import app.callback2.ListResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class ListFailureNotifier(val result: Response2<JsonObject>) : (ListResultCallback) -> Unit {
    override fun invoke(it: ListResultCallback) {
        it.onResult(
            response = null,
            error = (result as Response2.Failure).e
        )
    }
}
