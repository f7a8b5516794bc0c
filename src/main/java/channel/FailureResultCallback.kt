/*
 * Passes a failed response's exception and a null map to a MapCallback; the stored value must be a
 * Response2.Failure, or the cast throws.
 */
package channel

import app.callback2.MapCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class FailureResultCallback(private val value: Response2<JsonObject>) : (MapCallback) -> Unit {
    override fun invoke(it: MapCallback) {
        it.onResult(null, (value as Response2.Failure).e)
    }
}
