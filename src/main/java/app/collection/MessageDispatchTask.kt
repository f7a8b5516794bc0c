/*
 * Runs one of three message updates for a collection, chosen by mode. Mode 0 attaches the parent
 * message to a created message and then posts a PendingMessageCreatedAction. Mode 1 and every
 * other mode pass the message to the collection's updateChannelLatestMessage.
 */
package app.collection

import app.json.ThreadUtils
import app.message.BaseMessage
import channel.BaseChannel
import logging2.Logger2

class MessageDispatchTask(
    val collection: BaseMessageCollection<BaseChannel>,
    val message: BaseMessage,
    val mode: Int
): Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                fetchAndDispatchMessageCreated(collection, message)
            }
            1 -> {
                updateLatestMessageToChannel(collection, message)
            }
            else -> {
                updateLatestMessageToChannelInvoked(collection, message)
            }
        }
    }

    companion object {
        private fun fetchAndDispatchMessageCreated(collection: BaseMessageCollection<BaseChannel>, message: BaseMessage) {
            // The parent lookup tries the in-memory cache first. Only when the local cache is
            // enabled does it then try the channel cache by channel URL and parent id.
            var parent: BaseMessage? = collection.cachedMessages.get(message.parentMessageId)
            Logger2.dev("parent from mem: ${parent?.message}")
            if (parent == null && collection.context.useLocalCache) {
                parent = collection.channelManager.channelCacheManager.loadMessage(message.channelUrl, message.parentMessageId)
                Logger2.dev("parent from db: ${parent?.message}")
            }
            parent?.also {
                message.applyParentMessage(it)
            }

            // The created action is posted even when neither lookup found a parent, in which case
            // no parent is applied.
            ThreadUtils.runOnThreadOption(
                collection,
                PendingMessageCreatedAction(collection, message)
            )
        }

        private fun updateLatestMessageToChannel(collection: BaseMessageCollection<BaseChannel>, message: BaseMessage) {
            collection.updateChannelLatestMessage(message)
        }

        private fun updateLatestMessageToChannelInvoked(collection: BaseMessageCollection<BaseChannel>, message: BaseMessage) {
            collection.updateChannelLatestMessage(message)
        }
    }
}
