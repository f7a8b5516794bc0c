package app.callback2

import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

/** Told the feed channel that FeedChannel.getChannel fetched, or the error. */
fun interface ChannelGetHandler {
    fun onResult(channel: FeedChannel?, e: SendbirdException?)
}
