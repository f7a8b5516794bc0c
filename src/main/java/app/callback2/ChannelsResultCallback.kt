package app.callback2

import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/** Result of one page of group channel change logs: updated channels, urls of deleted ones and the token of the next page. */
fun interface ChannelsResultCallback {
    fun onResult(
        list: List<GroupChannel>?,
        deletedChannels: List<String>?,
        hasMore: Boolean,
        next: String?,
        exception: SendbirdException?
    )
}
