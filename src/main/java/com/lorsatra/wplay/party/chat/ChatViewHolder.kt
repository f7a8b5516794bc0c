/*
 * Creates and fills the party chat's RecyclerView rows: sender messages with a name, host styling
 * and a long-press action, and system or flat messages shown as plain text. Each holder inflates
 * its own binding from the parent's context unless one is passed in. MessageViewHolder.bind sets
 * the text through changeHidden first, then applies styling from the sender's host flag and the
 * party size, then attaches listeners. The long-press and touch callbacks are supplied by whoever
 * creates the holder.
 */
package com.lorsatra.wplay.party.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.R
import app.binding2.MessageBinding
import app.binding2.PartyHostNameBinding
import app.chat.ChatSendUser
import app.ui.common.AppResourceUtils
import com.lorsatra.wplay.party.chat.model.PartyParticipantSize

/**
 * Sealed, so an adapter can match every row kind exhaustively; each subclass takes its root view
 * from its own binding.
 */
sealed class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * By default the binding is inflated without attaching to the parent, as RecyclerView expects
     * of new rows.
     */
    class MessageViewHolder(
        private val parent: ViewGroup,
        private val binding: PartyHostNameBinding = PartyHostNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        private val messageClick: (ChatSendUser?) -> Unit,
        private val messageTouchDown: (view: View, event: MotionEvent) -> Unit
    ) : ChatViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: ChatItem.Message, partySize: PartyParticipantSize) {
            binding.apply {
                changeHidden(item)

                val sendUser = item.sendUser
                // A message with no sender is styled as a guest.
                val isHost = (sendUser?.isHost ?: false)

                // Rows are recycled, so both branches set name colour, message colour, background
                // and name appearance to clear whatever a previous item left.
                if (isHost) {
                    name.setTextColor(
                        AppResourceUtils.getColor(
                            itemView.context,
                            R.color.wp_disney_gold
                        )
                    )
                    message.setTextColor(
                        AppResourceUtils.getColor(
                            itemView.context,
                            R.color.wp_disney_gold
                        )
                    )
                    // Party size changes only host rows: Small keeps the regular background and 14
                    // medium name, while Medium and Large use the host background with a smaller
                    // name.
                    when (partySize) {
                        PartyParticipantSize.Small -> {
                            root.setBackgroundResource(R.drawable.background_message)
                            TextViewCompat.setTextAppearance(name, R.style.Font_RoundedA_14_Medium)
                        }

                        PartyParticipantSize.Medium, PartyParticipantSize.Large -> {
                            root.setBackgroundResource(R.drawable.background_host_message)
                            TextViewCompat.setTextAppearance(name, R.style.Font_RoundedA_12_Regular)
                        }
                    }
                } else {
                    name.setTextColor(
                        AppResourceUtils.getColor(
                            itemView.context,
                            R.color.wp_disney_white_one
                        )
                    )
                    message.setTextColor(
                        AppResourceUtils.getColor(
                            itemView.context,
                            R.color.wp_disney_white
                        )
                    )
                    root.setBackgroundResource(R.drawable.background_message)
                    TextViewCompat.setTextAppearance(name, R.style.Font_RoundedA_14_Medium)
                }

                // A null sender leaves an empty name instead of the previous row's name.
                name.text = item.sendUser?.nickname ?: ""

                hostCrown.visibility = if (isHost) View.VISIBLE else View.GONE

                // Long press only reacts for identified senders while the message is visible.
                root.setOnLongClickListener {
                    if (item.sendUser?.userId != null && root.alpha != 0f) {
                        messageClick.invoke(item.sendUser)
                        // Returning true consumes the long press.
                        true
                    } else {
                        false
                    }
                }
                root.setOnTouchListener { v, motionEvent ->
                    messageTouchDown.invoke(v, motionEvent)
                    // Returning false leaves the event unconsumed, so the long-click listener
                    // still fires after the touch callback sees it.
                    false
                }
            }
        }

        /**
         * Touches only the message text, so it can be rerun without redoing styling or listeners.
         */
        fun changeHidden(item: ChatItem.Message) {
            binding.message.text = when {
                // Mute is checked before block, so a sender who is both muted and blocked shows
                // the mute notice.
                item.sendUser?.blockState?.isMuted == true -> {
                    itemView.context.getString(R.string.party_body_mute_message)
                }

                item.sendUser?.blockState?.isBlocked == true -> {
                    itemView.context.getString(R.string.party_body_block_message)
                }

                else -> {
                    item.peekMessage(itemView.context)
                }
            }
        }
    }

    /**
     * Shows only text: system and flat items share this one layout and get no listeners.
     */
    class SystemMessageViewHolder(
        private val parent: ViewGroup,
        private val binding: MessageBinding = MessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : ChatViewHolder(binding.root) {
        fun bind(item: ChatItem.SystemMessage) {
            binding.message.text = item.peekMessage(itemView.context)
        }

        /**
         * Like the system overload, the text comes from the item's peekMessage using the row's
         * context.
         */
        fun bind(item: ChatItem.FlatMessage) {
            binding.message.text = item.peekMessage(itemView.context)
        }
    }
}
