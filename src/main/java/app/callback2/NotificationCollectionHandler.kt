package app.callback2

import app.collection.BaseChannelContext
import app.collection.NotificationContext
import channel.FeedChannel

/** The handler of a feed (notification) channel's message collection. */
interface NotificationCollectionHandler :
    BaseMessageCollectionHandler<FeedChannel, BaseChannelContext, NotificationContext>
