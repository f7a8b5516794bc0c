package app.callback2

import app.message.BaseMessage
import channel.BaseChannel

/**
 * Told of every change a message collection sees: messages added, updated or deleted in its
 * channel ([MC] says why), the channel itself changed or deleted ([CC] says why), and a gap too
 * large to fill by sync.
 */
interface BaseMessageCollectionHandler<T : BaseChannel, CC, MC> {
    fun onMessagesAdded(context: MC, channel: T, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: MC, channel: T, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: MC, channel: T, messages: List<BaseMessage>)
    fun onChannelUpdated(context: CC, channel: T)
    fun onChannelDeleted(context: CC, channelUrl: String)
    fun onHugeGapDetected()
}
