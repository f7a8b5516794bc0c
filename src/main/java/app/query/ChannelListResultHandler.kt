package app.query

import app.callback2.ChannelListHandler
import channel.BaseChannel
import channel.GroupChannel

/**
 * Passes a fetched page to the callback with no error.
 */
class ChannelListResultHandler(private val list: ArrayList<BaseChannel>) : (ChannelListHandler) -> Unit {

  override fun invoke(it: ChannelListHandler) {
    // The page holds the group channels that the list query fetched.
    @Suppress("UNCHECKED_CAST")
    it.onResult(list as MutableList<GroupChannel>, null)
  }
}
