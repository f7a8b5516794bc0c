/*
 * Reports (null, exception) to a PushTriggerOptionHandler; it must be built from a
 * Response2.Failure or invocation throws.
 */
package channel

import app.callback2.PushTriggerOptionHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class PushTriggerFailureNotifier(private val response: Response2<JsonObject>) : (PushTriggerOptionHandler) -> Unit {
    override fun invoke(it: PushTriggerOptionHandler) {
        it.onResult(null, (this.response as Response2.Failure).e)
    }
}
