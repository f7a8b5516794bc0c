/*
 * Turns chat items into portrait RecyclerView rows that use one of two holder kinds.
 * getItemViewType maps user messages to MESSAGE and system or flat messages to SYSTEM_MESSAGE.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. The two callbacks
 * given at construction go to every message holder, which uses them for long press and touch
 * events. A partial rebind with the "change_hidden" payload rewrites only a message's text.
 */
package com.lorsatra.wplay.party.chat.portrait

import app.chat.ChatSendUser
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.lorsatra.wplay.party.chat.BaseChatAdapter
import com.lorsatra.wplay.party.chat.ChatItem

internal class PortraitChatAdapter(
    private val messageClick: (ChatSendUser) -> Unit,
    private val messageTouchDown: (View, MotionEvent) -> Unit,
) : BaseChatAdapter<PortraitChatItemViewHolder>() {
    /**
     * FlatMessage shares the system holder with SystemMessage, and any other item type falls back
     * to the message layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position] as ChatItem) {
            is ChatItem.Message -> MESSAGE
            is ChatItem.SystemMessage -> SYSTEM_MESSAGE
            is ChatItem.FlatMessage -> SYSTEM_MESSAGE
            else -> MESSAGE
        }
    }

    /**
     * Only message holders get the click and touch callbacks, because system rows take no input.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortraitChatItemViewHolder {
        return when (viewType) {
            MESSAGE -> PortraitChatItemViewHolder.Message(
                parent = parent,
                messageClick = messageClick,
                messageTouchDown = messageTouchDown,
            )

            SYSTEM_MESSAGE -> PortraitChatItemViewHolder.SystemMessage(
                parent = parent
            )

            else -> error("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: PortraitChatItemViewHolder, position: Int) {
        val item = currentList[position] as ChatItem
        when (holder) {
            is PortraitChatItemViewHolder.Message -> holder.bind(item as ChatItem.Message, partyParticipantSize)
            is PortraitChatItemViewHolder.SystemMessage -> {
                // A system holder can show either a FlatMessage or a SystemMessage, and any other
                // item leaves the row untouched.
                when (item) {
                    is ChatItem.FlatMessage -> holder.bind(item)
                    is ChatItem.SystemMessage -> holder.bind(item)
                    else -> Unit
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: PortraitChatItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With "change_hidden" only the text is rebuilt through setMessage, for example after a
        // mute or block change. Text size and listeners stay as they were last bound.
        if (payloads.contains("change_hidden") &&
            holder is PortraitChatItemViewHolder.Message &&
            currentList[position] is ChatItem.Message
        ) {
            val item = currentList[position]
            holder.setMessage(item as ChatItem.Message)
        } else {
            // Other payloads, including an empty list, go to the superclass handling.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        /**
         * These view type ids must differ, because onCreateViewHolder tells the two holders apart
         * by them.
         */
        private const val MESSAGE = 0
        private const val SYSTEM_MESSAGE = 1
    }
}
