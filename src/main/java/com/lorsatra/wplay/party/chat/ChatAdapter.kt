/*
 * Shows chat items in a RecyclerView using two row kinds: user messages and system-style rows.
 * getItemViewType picks the kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the item to the type that kind expects. When the diff reports a
 * hidden-state payload for a message row, the payload overload refreshes only that state instead
 * of rebinding the whole row.
 */
package com.lorsatra.wplay.party.chat

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.chat.ChatSendUser

class ChatAdapter(
    private val messageClick: (ChatSendUser) -> Unit,
    private val messageTouchDown: (View, MotionEvent) -> Unit
) : BaseChatAdapter<ChatViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is ChatItem.Message -> MESSAGE
            is ChatItem.SystemMessage,
            is ChatItem.FlatMessage -> SYSTEM_MESSAGE
            else -> MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return when (viewType) {
            // The holder may report a null sender. Those clicks are dropped, so messageClick only
            // ever receives a non-null ChatSendUser.
            MESSAGE -> ChatViewHolder.MessageViewHolder(parent, messageClick = { sendUser -> sendUser?.let(messageClick) }, messageTouchDown = messageTouchDown)
            SYSTEM_MESSAGE -> ChatViewHolder.SystemMessageViewHolder(parent)
            else -> throw IllegalStateException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is ChatViewHolder.MessageViewHolder -> holder.bind(item as ChatItem.Message, partyParticipantSize)
            is ChatViewHolder.SystemMessageViewHolder -> when (item) {
                is ChatItem.FlatMessage -> holder.bind(item)
                is ChatItem.SystemMessage -> holder.bind(item)
                else -> Unit
            }
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without that payload, or for non-message rows, super is called. Its default forwards to
        // the two-argument onBindViewHolder, which does a full bind.
        if (payloads.contains(ChatItemDiffUtil.PAYLOAD_CHANGE_HIDDEN) && holder is ChatViewHolder.MessageViewHolder &&
            currentList[position] is ChatItem.Message
        ) {
            holder.changeHidden(currentList[position] as ChatItem.Message)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        private const val MESSAGE = 0
        private const val SYSTEM_MESSAGE = 1
    }
}
