package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

/**
 * result has to be a Response2.Failure or the cast throws; when invoked, that failure's e goes to
 * the handler's onResult.
 */
class SuccessJsonForwarder(
    private val result: Response2<JsonObject>
) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        val error = (result as Response2.Failure).e
        handler.onResult(error)
    }
}
