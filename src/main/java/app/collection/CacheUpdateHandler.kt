/*
 * Keeps messages already cached by a message collection in step with reaction and thread-info
 * events, while ignoring newly received messages. Both event handlers follow one path: skip unless
 * the collection is live and the event belongs to its current channel, look up the cached message
 * by id, apply the event, and report an update only if that changed the message.
 */
package app.collection

import app.channel2.DelegatingChannelHandler
import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.ThreadInfoUpdateEvent
import channel.BaseChannel

internal class CacheUpdateHandler(
    val cache: BaseMessageCollection<BaseChannel>
) : DelegatingChannelHandler(null) {

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        // nop
    }

    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
        if (!cache.isLive()) return
        if (!cache.isCurrentChannel(channel.url)) return
        // An event for a message that is not cached is dropped, not fetched.
        val message = cache.cachedMessages.get(reactionEvent.messageId) ?: return
        val changed = message.applyReactionEvent(reactionEvent)
        // When applying the event reports no change, listeners hear nothing.
        if (changed) {
            cache.onMessagesUpdated(
                CollectionEventSource.EVENT_REACTION_UPDATED,
                channel,
                listOf(message)
            )
        }
    }

    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
        if (!cache.isLive()) return
        if (!cache.isCurrentChannel(channel.url)) return
        val message = cache.cachedMessages.get(threadInfoUpdateEvent.targetMessageId) ?: return
        val changed = message.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)
        if (changed) {
            cache.onMessagesUpdated(
                CollectionEventSource.EVENT_THREAD_INFO_UPDATED,
                channel,
                listOf(message)
            )
        }
    }
}
