/*
 * Reports a failed Response2 to a MapCallback: the map argument is null and the error is the
 * failure's exception.
 */
package channel

import app.callback2.MapCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class ErrorNotifier2(
    val source: Response2<JsonObject>
) : (MapCallback) -> Unit {
    /**
     * The cast throws ClassCastException if source is a Success.
     */
    override fun invoke(it: MapCallback) = it.onResult(
        null,
        (source as Response2.Failure).e
    )
}
