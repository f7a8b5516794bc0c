package channel

/**
 * Feed channels run the block on their inner group channel; other channel types yield null.
 */
internal inline fun <T> BaseChannel.eitherGroupOrFeed(crossinline block: (GroupChannel) -> T): T? = when (channelType) {
    ChannelType.GROUP -> block(this as GroupChannel)
    ChannelType.FEED -> block((this as FeedChannel).groupChannel)
    else -> null
}

/**
 * The same dispatch with the channel passed first, the form callers use outside an extension call.
 */
@JvmName("eitherGroupOrFeedOf")
internal inline fun <T> eitherGroupOrFeed(channel: BaseChannel, crossinline block: (GroupChannel) -> T): T? =
    channel.eitherGroupOrFeed(block)
