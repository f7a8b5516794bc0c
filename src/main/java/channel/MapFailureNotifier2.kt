/*
 * Reports a failed response to a MapCallback as a null map plus the failure's exception.
 */
package channel

import app.callback2.MapCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class MapFailureNotifier2(private val result: Response2<JsonObject>) : (MapCallback) -> Unit {

    override fun invoke(handler: MapCallback) {
        // A Success result makes this cast throw ClassCastException.
        result as Response2.Failure
        handler.onResult(null, result.e)
    }
}
