package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

/**
 * Needs result to be a Response2.Failure, else the cast throws; invoking passes its e to a
 * CompletionHandler3's onResult.
 */
class SuccessJsonDispatcher(
    private val result: Response2<JsonObject>
) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        val error = (result as Response2.Failure).e
        it.onResult(error)
    }
}
