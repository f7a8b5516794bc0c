/*
 * Passes a failed response's exception to an AddFriendsHandler with null data; a non-Failure
 * result makes the cast throw.
 */
package app.query

import app.callback2.AddFriendsHandler
import app.json.Response2
import com.google.gson.JsonObject

class UrlErrorHandler(private val result: Response2<JsonObject>) : (AddFriendsHandler) -> Unit {
  override fun invoke(it: AddFriendsHandler) {
    it.onResult(null, (result as Response2.Failure).e)
  }
}
