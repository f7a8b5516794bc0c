/*
 * Reports a failed Response2 to a ResponseHandler: the result is null and the error is taken from
 * the failure.
 */
package channel

import app.callback2.ResponseHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class NullValueErrorNotifierAlt(
    val source: Response2<JsonObject>
) : (ResponseHandler) -> Unit {
    /**
     * The cast throws ClassCastException if source is a Success.
     */
    override fun invoke(it: ResponseHandler) = it.onResult(
        null,
        (source as Response2.Failure).e
    )
}
