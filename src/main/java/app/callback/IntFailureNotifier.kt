/*
 * Reports a Response2 failure to an IntResultCallback as 0 with the failure's exception; a Success
 * result makes the cast throw.
 */
package app.callback

import app.callback2.IntResultCallback
import app.json.Response2
import com.google.gson.JsonObject

class IntFailureNotifier(val result: Response2<JsonObject>) : (IntResultCallback) -> Unit {
    override fun invoke(it: IntResultCallback) {
        it.onResult(0, (result as Response2.Failure).e)
    }
}
