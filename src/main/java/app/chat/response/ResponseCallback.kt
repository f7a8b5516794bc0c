package app.chat.response

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject
import transport.ResultCallback

internal class ResponseCallback(
    val handler: UserManager,
    val callback: CompletionHandler3?,
    val kind: Int
) : ResultCallback<Response2<JsonObject>> {
    /**
     * Both branches are identical, so any kind value behaves like 0.
     */
    override fun onResult(response: Response2<JsonObject>) {
        // every kind handles the response the same way
        when (kind) {
            0 -> {
                if (response is Response2.Success) {
                    // The cast assumes a successful response carries a JsonObject value; anything else
                    // throws here before the callback runs.
                    handler.applyUserJson(response.value as JsonObject)
                    callback?.onResult(null)
                } else if (response is Response2.Failure && callback != null) {
                    callback?.onResult(response.e)
                }
            }
            else -> {
                if (response is Response2.Success) {
                    handler.applyUserJson(response.value as JsonObject)
                    callback?.onResult(null)
                } else if (response is Response2.Failure && callback != null) {
                    callback?.onResult(response.e)
                }
            }
        }
    }
}
