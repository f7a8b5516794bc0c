package app.chat.response

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject as r_2
import transport.ResultCallback

internal class ResponseCallback(
    val handler: UserManager,
    val callback: CompletionHandler3?,
    val kind: Int
) : ResultCallback<Response2<r_2>> {
    /**
     * Both branches are identical, so any kind value behaves like 0.
     */
    override fun onResult(response: Response2<r_2>) {
        // every kind handles the response the same way
        when (kind) {
            0 -> {
                if (response is Response2.Success) {
                    // The cast assumes a successful response carries an r_2 value; anything else
                    // throws here before the callback runs.
                    handler.applyUserJson(response.value as r_2)
                    callback?.onResult(null)
                } else if (response is Response2.Failure && callback != null) {
                    callback?.onResult(response.e)
                }
            }
            else -> {
                if (response is Response2.Success) {
                    handler.applyUserJson(response.value as r_2)
                    callback?.onResult(null)
                } else if (response is Response2.Failure && callback != null) {
                    callback?.onResult(response.e)
                }
            }
        }
    }
}
