/*
 * Reports a failed response to a PageHandler with zero in both integer slots plus the failure's
 * error; a non-Failure response throws at the cast.
 */
package app.callback

import app.callback2.PageHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class ZeroZeroErrorInvoker(
    private val response: Response2<JsonObject>
) : (PageHandler) -> Unit {
    override fun invoke(listener: PageHandler) {
        listener.onResult(0, 0, (response as Response2.Failure).e)
    }
}
