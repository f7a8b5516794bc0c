package app.callback2

import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

/** Result of loading the next page of feed channels (FeedChannelListQuery.next), or the error. */
fun interface HeaderImageMapper {
    fun onResult(channels: List<FeedChannel>?, e: SendbirdException?)
}
