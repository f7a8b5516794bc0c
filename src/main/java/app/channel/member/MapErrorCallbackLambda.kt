/*
 * Gives a ResponseHandler a null map plus the Failure's error; a non-Failure response makes the
 * cast throw.
 */
package app.channel.member

import app.callback2.ResponseHandler
import app.json.Response2
import com.google.gson.JsonObject

class MapErrorCallbackLambda(val response: Response2<JsonObject>) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        it.onResult(null, (response as Response2.Failure).e)
    }
}
