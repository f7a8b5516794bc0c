package app.callback2

import channel.FeedChannel
import com.sendbird.android.exception.SendbirdException

/** Result of one page of feed channel change logs: updated channels, urls of deleted ones and the token of the next page. */
fun interface ChannelListResultCallback {
    fun onResult(
        updatedChannels: List<FeedChannel>?,
        deletedChannelUrls: List<String>?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    )
}
