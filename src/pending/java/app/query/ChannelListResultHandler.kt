package app.query

import app.callback2.ChannelListHandler
import channel.BaseChannel

/**
 * Passes a fetched page to the callback with no error.
 */
class ChannelListResultHandler(private val list: ArrayList<BaseChannel>) : (ChannelListHandler) -> Unit {

  override fun invoke(it: ChannelListHandler) {
    it.onResult(list, null)
  }
}
