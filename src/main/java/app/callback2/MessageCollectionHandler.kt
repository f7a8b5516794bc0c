package app.callback2

import app.collection.GroupChannelContext
import app.collection.MessageContext
import channel.GroupChannel

/** The handler of a group channel's message collection. */
interface MessageCollectionHandler :
    BaseMessageCollectionHandler<GroupChannel, GroupChannelContext, MessageContext>
