/*
 * Runs when a group channel's message offset timestamp changes. It removes the cached messages
 * before that timestamp and reports the removed ones as deleted with source EVENT_CHANNEL_CHANGED.
 */
package app.collection

import channel.BaseChannel
import channel.GroupChannel
import logging2.Logger2

internal class OffsetTimestampChangeHandler(private val collection: BaseMessageCollection<BaseChannel>) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        Logger2.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
        val removedMessages = collection.cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp)
        collection.notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, removedMessages, true)
    }
}
