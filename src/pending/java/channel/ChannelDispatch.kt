package channel

/**
 * Feed channels run the block on their inner group channel; other channel types yield null.
 */
internal inline fun <T> BaseChannel.eitherGroupOrFeed(crossinline block: GroupChannel.() -> T): T? = when (channelType) {
    ChannelType.GROUP -> (this as GroupChannel).block()
    ChannelType.FEED -> (this as FeedChannel).groupChannel.block()
    else -> null
}
