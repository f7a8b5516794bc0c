/*
 * Reports a Response2 failure to a BooleanResultCallback as false with the failure's exception; a
 * Success result makes the cast throw.
 */
package app.callback

import app.callback2.BooleanResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class BooleanFailureNotifier(val result: Response2<JsonObject>) : (BooleanResultCallback) -> Unit {
    override fun invoke(it: BooleanResultCallback) {
        it.onResult(false, (result as Response2.Failure).e)
    }
}
