package app.query

import app.callback2.AddFriendsHandler
import app.channel.member.Participant

/**
 * Passes a fetched page of participants to the callback with no error.
 */
class UrlListResultHandler(private val list: List<Participant>) : (AddFriendsHandler) -> Unit {

  override fun invoke(it: AddFriendsHandler) {
    it.onResult(list, null)
  }
}
