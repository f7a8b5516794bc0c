/*
 * When invoked, passes the Failure's exception to onResult; any other Response2 variant fails the
 * cast with ClassCastException.
 */
package channel

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject

internal class ResultValueDispatcher(private val value: Response2<JsonObject>) : (CompletionHandler3) -> Unit {
    override fun invoke(it: CompletionHandler3) {
        it.onResult((value as Response2.Failure).e)
    }
}
