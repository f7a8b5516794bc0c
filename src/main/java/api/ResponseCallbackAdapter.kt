/*
 * Adapts a transport ResultCallback over Response2<JsonObject> to a ReactionHandler. A Success
 * becomes a ReactionEvent built from the JSON and is passed with a null error, and a Failure
 * passes a null event with its exception. Both branches of mode behave alike, and nothing is
 * called when callback is null.
 */
package api

import app.callback2.ReactionHandler
import app.json.Response2
import app.message.ReactionEvent
import com.google.gson.JsonObject
import transport.ResultCallback

internal class ResponseCallbackAdapter(
    private val callback: ReactionHandler?,
    private val mode: Int
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        when (mode) {
            0 -> {
                val callback: ReactionHandler? = callback
                // A response that is neither Success nor Failure reaches no callback.
                if (response is Response2.Success) {
                    val data = ReactionEvent(response.value as JsonObject)
                    callback?.onResult(data, null)
                } else if (response is Response2.Failure) {
                    callback?.onResult(null, response.e)
                }
            }

            else -> {
                val callback: ReactionHandler? = callback
                if (response is Response2.Success) {
                    val data = ReactionEvent(response.value as JsonObject)
                    callback?.onResult(data, null)
                } else if (response is Response2.Failure) {
                    callback?.onResult(null, response.e)
                }
            }
        }
    }
}
