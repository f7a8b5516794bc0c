package app.callback2

import channel.FeedChannel

/** Events of feed (notification) channels, on top of those of every channel. */
abstract class FeedChannelHandler : BaseChannelHandler() {
    open fun onReadStatusUpdated(channel: FeedChannel) {}
}
