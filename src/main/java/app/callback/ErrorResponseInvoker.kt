/*
 * Passes a failed response's error to a NotificationTemplateListCallback, with null in the first
 * and third slots and false for the flag.
 */
package app.callback

import app.callback2.NotificationTemplateListCallback
import app.json.Response2
import com.google.gson.JsonObject

internal class ErrorResponseInvoker(
    private val response: Response2<JsonObject>
) : (NotificationTemplateListCallback) -> Unit {
    override fun invoke(listener: NotificationTemplateListCallback) {
        // The cast requires a Failure; any other Response2 subtype throws ClassCastException here.
        listener.onResult(null, false, null, (response as Response2.Failure).e)
    }
}
