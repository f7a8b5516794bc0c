/*
 * Passes the stored failure's exception, with a null result, to the invoked handler; a Success
 * response throws ClassCastException instead.
 */
package app.callback

import app.callback2.ResultHandler
import app.json.Response2
import com.google.gson.JsonObject

class FailureForwarder(private val result: Response2<JsonObject>) : (ResultHandler) -> Unit {
    override fun invoke(it: ResultHandler) {
        it.onResult(null, (result as Response2.Failure).e)
    }
}
