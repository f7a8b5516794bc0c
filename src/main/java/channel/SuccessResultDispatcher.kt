package channel

import app.callback2.ResponseHandler
import app.json.Response2
import com.google.gson.JsonObject

/**
 * Needs result to be a Response2.Failure, else the cast throws; invoking passes null and the
 * failure's e to a ResponseHandler.
 */
class SuccessResultDispatcher(
    private val result: Response2<JsonObject>
) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        val error = (result as Response2.Failure).e
        it.onResult(null, error)
    }
}
