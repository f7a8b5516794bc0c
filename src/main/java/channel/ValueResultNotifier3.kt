/*
 * Passes the exception from a failed Response2 to the single-argument onResult of a
 * CompletionHandler3.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class ValueResultNotifier3(
    val source: Response2<JsonObject>
) : (CompletionHandler3) -> Unit {
    /**
     * The cast throws ClassCastException if source is a Success.
     */
    override fun invoke(it: CompletionHandler3) = it.onResult(
        (source as Response2.Failure).e
    )
}
