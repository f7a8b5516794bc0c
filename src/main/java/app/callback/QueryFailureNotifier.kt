/*
 * Reports a Response2 failure to a QueryResultCallback as a null response plus the exception; a
 * Success result makes the Failure cast throw.
 */
package app.callback

import app.callback2.QueryResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class QueryFailureNotifier(val result: Response2<JsonObject>) : (QueryResultCallback) -> Unit {
    override fun invoke(it: QueryResultCallback) {
        it.onResult(
            response = null,
            error = (result as Response2.Failure).e
        )
    }
}
