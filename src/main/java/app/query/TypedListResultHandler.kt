/*
 * Delivers a fetched page of channels to an AddFriendsHandler with a null error.
 */
package app.query

import app.callback2.AddFriendsHandler
import channel.BaseChannel

class TypedListResultHandler(private val list: ArrayList<BaseChannel>) : (AddFriendsHandler) -> Unit {

  override fun invoke(it: AddFriendsHandler) {
    it.onResult(list, null)
  }
}
