/*
 * Reports a failure to the handler as a null list plus the exception; result must be a
 * Response2.Failure or the cast throws.
 */
package app.query

import app.callback2.AddFriendsHandler
import app.json.Response2
import com.google.gson.JsonObject

internal class ErrorResultHandler3(private val result: Response2<JsonObject>) : (AddFriendsHandler) -> Unit {
    override fun invoke(handler: AddFriendsHandler) {
        handler.onResult(null, (result as Response2.Failure).e)
    }
}
