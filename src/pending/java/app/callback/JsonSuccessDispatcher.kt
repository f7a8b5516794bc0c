package app.callback

import app.callback2.NotificationTemplateCallback
import app.json.Response
import channel.NotificationTemplate
import com.google.gson.JsonObject as r_2

/**
 * Used only for a successful response; the cast fails with ClassCastException if given a
 * Response.Failure.
 */
internal class JsonSuccessDispatcher(
    private val result: Response<r_2>,
) : (NotificationTemplateCallback) -> Unit {
    override fun invoke(it: NotificationTemplateCallback) {
        // Wraps the success JSON in a NotificationTemplate and passes null as the error.
        it.onResult(NotificationTemplate((result as Response.Success).value), null)
    }
}
