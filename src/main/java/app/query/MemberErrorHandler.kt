/*
 * Passes a failed response's exception to a MemberListHandler with null data; a non-Failure result
 * makes the cast throw.
 */
package app.query

import app.callback2.MemberListHandler
import app.json.Response2
import com.google.gson.JsonObject

class MemberErrorHandler(private val result: Response2<JsonObject>) : (MemberListHandler) -> Unit {
  override fun invoke(it: MemberListHandler) {
    it.onResult(null, (result as Response2.Failure).e)
  }
}
