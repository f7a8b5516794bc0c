package channel

import app.callback2.FragmentCallback as ResponseCallback
import app.json.Response2
import com.google.gson.JsonObject

/**
 * Reports a failed response as (null, error) to a ResponseCallback.
 */
internal class FailureNotifier(private val response: Response2<JsonObject>) : (ResponseCallback) -> Unit {
    override fun invoke(it: ResponseCallback) {
        // This cast throws ClassCastException unless the response is a Failure, so callers must
        // check first.
        it.onResult(null, (this.response as Response2.Failure).e)
    }
}
