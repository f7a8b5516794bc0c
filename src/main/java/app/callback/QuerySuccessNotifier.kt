/*
 * Builds a GlobalNotificationChannelSetting from a successful Response2's JsonObject and hands it
 * to a QueryResultCallback with no error; a Failure result throws at the cast.
 */
package app.callback

import app.callback2.QueryResultCallback
import app.json.Response2
import channel.GlobalNotificationChannelSetting
import com.google.gson.JsonObject

class QuerySuccessNotifier(val result: Response2<JsonObject>) : (QueryResultCallback) -> Unit {
    override fun invoke(it: QueryResultCallback) {
        it.onResult(
            response = GlobalNotificationChannelSetting((result as Response2.Success).value),
            error = null
        )
    }
}
