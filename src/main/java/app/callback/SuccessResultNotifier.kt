/*
 * Reports the error held by a Response2 Failure to a CompletionHandler3.
 */
package app.callback

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class SuccessResultNotifier(
    private val result: Response2<JsonObject>
) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        // Any other Response2 subtype makes this cast throw ClassCastException.
        handler.onResult((result as Response2.Failure).e)
    }
}
