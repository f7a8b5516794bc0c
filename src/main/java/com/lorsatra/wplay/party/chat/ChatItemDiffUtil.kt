/*
 * Tells ListAdapter how chat rows changed. Identity is the timestamp, plus the sender id for user
 * messages, and content is full equality. A change in a message sender's mute or block flag yields
 * a payload that ChatAdapter applies as a hidden-state update.
 */
package com.lorsatra.wplay.party.chat

import androidx.recyclerview.widget.DiffUtil

class ChatItemDiffUtil : DiffUtil.ItemCallback<ChatItem>() {
    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        var isSame = oldItem.timeStamp == newItem.timeStamp
        // Two chat messages are only the same item when they also come from the same user
        if (isSame && oldItem is ChatItem.Message && newItem is ChatItem.Message) {
            isSame = oldItem.sendUser?.userId == newItem.sendUser?.userId
        }
        return isSame
    }

    override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
        // Relies on ChatItem.equals, which includes the runtime class and, for messages, the
        // sender.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: ChatItem, newItem: ChatItem): Any? {
        if (oldItem is ChatItem.Message && newItem is ChatItem.Message) {
            // Either flag changing returns the same payload. Otherwise the default null payload
            // leads to a full rebind.
            if (oldItem.sendUser?.blockState?.isMuted != newItem.sendUser?.blockState?.isMuted) {
                return PAYLOAD_CHANGE_HIDDEN
            }
            if (oldItem.sendUser?.blockState?.isBlocked != newItem.sendUser?.blockState?.isBlocked) {
                return PAYLOAD_CHANGE_HIDDEN
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }

    companion object {
        const val PAYLOAD_CHANGE_HIDDEN = "change_hidden"
    }
}
