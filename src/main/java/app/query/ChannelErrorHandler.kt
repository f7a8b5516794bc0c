/*
 * Passes a failed response's exception to a ChannelListHandler with null data; a non-Failure
 * result makes the cast throw.
 */
package app.query

import app.callback2.ChannelListHandler
import app.json.Response2
import com.google.gson.JsonObject

class ChannelErrorHandler(private val result: Response2<JsonObject>) : (ChannelListHandler) -> Unit {
  override fun invoke(it: ChannelListHandler) {
    it.onResult(null, (result as Response2.Failure).e)
  }
}
