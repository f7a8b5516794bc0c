package app.chat.cache

import channel.BaseChannel

/** A cached channel with the number of its messages the local cache holds. */
data class CachedBaseChannelInfo(
    val channel: BaseChannel,
    val cachedMessageCount: Int,
)
