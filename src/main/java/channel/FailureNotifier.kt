package channel

import app.callback2.FragmentCallback
import app.json.Response2
import com.google.gson.JsonObject

/**
 * Reports a failed response as (null, error) to a FragmentCallback.
 */
internal class FailureNotifier(private val response: Response2<JsonObject>) : (FragmentCallback) -> Unit {
    override fun invoke(it: FragmentCallback) {
        // This cast throws ClassCastException unless the response is a Failure, so callers must
        // check first.
        it.onResult(null, (this.response as Response2.Failure).e)
    }
}
