package app.callback

import app.callback2.NotificationTemplateCallback
import app.json.Response2
import com.google.gson.JsonObject

/**
 * Used only for failed responses; a Response2.Success here throws ClassCastException at the cast.
 */
internal class JsonErrorDispatcher(
    private val result: Response2<JsonObject>,
) : (NotificationTemplateCallback) -> Unit {
    override fun invoke(it: NotificationTemplateCallback) {
        // The template argument is always null; only the failure's exception is delivered.
        it.onResult(null, (result as Response2.Failure).e)
    }
}
