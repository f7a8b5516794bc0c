package app.message

import app.callback2.ListCompletionHandler
import app.json.Response2
import com.google.gson.JsonObject

/** Tells a threaded-messages handler that the request failed, with the failure's error. */
internal class ThreadedMessagesErrorNotifier(
    private val result: Response2<JsonObject>
) : (ListCompletionHandler) -> Unit {
    override fun invoke(it: ListCompletionHandler) {
        // The result must be a Failure; the cast throws otherwise.
        it.onResult(null, null, (result as Response2.Failure).e)
    }
}
