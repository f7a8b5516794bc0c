package app.callback

import app.callback2.NotificationTemplateCallback
import app.json.Response2
import channel.NotificationTemplate
import com.google.gson.JsonObject

/**
 * Used only for a successful response; the cast fails with ClassCastException if given a
 * Response2.Failure.
 */
internal class JsonSuccessDispatcher(
    private val result: Response2<JsonObject>,
) : (NotificationTemplateCallback) -> Unit {
    override fun invoke(it: NotificationTemplateCallback) {
        // Wraps the success JSON in a NotificationTemplate and passes null as the error.
        it.onResult(NotificationTemplate((result as Response2.Success).value), null)
    }
}
