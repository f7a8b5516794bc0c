/*
 * Builds the two portrait party chat rows: sender messages, and system or flat notices. A message
 * row shows a muted or blocked placeholder or a styled "name: message" line. It sizes its text by
 * host status and party size and passes long press and touch events to the adapter's callbacks.
 * Host lines get a leading icon and one host color over the whole line. Other senders get a name
 * color picked from a shared palette by hashing their userId. setMessage can run on its own, so
 * the text can be refreshed without redoing size and listeners.
 */
package com.lorsatra.wplay.party.chat.portrait

import app.binding2.TextOnlyBinding
import app.binding2.TextOnlyBinding2
import app.chat.ChatSendUser
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.chat.ChatItem
import com.lorsatra.wplay.party.chat.model.PartyParticipantSize
import kotlin.math.abs

internal sealed class PortraitChatItemViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    class Message(
        private val parent: ViewGroup,
        private val binding: TextOnlyBinding = TextOnlyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        private val messageClick: (ChatSendUser) -> Unit,
        private val messageTouchDown: (View, MotionEvent) -> Unit,
    ) : PortraitChatItemViewHolder(binding.root) {

        /**
         * setMessage runs first, then text size and listeners are set. The listeners are replaced
         * on each bind so that they point at the current item.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: ChatItem.Message, partySize: PartyParticipantSize) {
            setMessage(item)

            itemView.context.resources.apply {
                // Only the host's messages grow with the party size
                val sizeRes = if (item.sendUser?.isHost == true) {
                    when (partySize) {
                        PartyParticipantSize.Small -> R.dimen.party_chat_text_small_size
                        PartyParticipantSize.Medium -> R.dimen.party_chat_text_medium_size
                        PartyParticipantSize.Large -> R.dimen.party_chat_text_large_size
                    }
                } else {
                    R.dimen.party_chat_text_small_size
                }
                // getDimension already returns pixels, so the unit is PX to avoid scaling the
                // value a second time.
                binding.root.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(sizeRes))
            }

            binding.root.run {
                // The long press is consumed and reported only when a sender with a non-null
                // userId exists. Otherwise it returns false and the press is passed on.
                setOnLongClickListener {
                    item.sendUser?.takeIf { it.userId != null }?.let {
                        messageClick.invoke(it)
                        true
                    } ?: false
                }
                setOnTouchListener { v, event ->
                    messageTouchDown.invoke(v, event)
                    // Every touch event goes to messageTouchDown. Returning false keeps the view's
                    // own long-click detection working.
                    false
                }
            }
        }

        fun setMessage(item: ChatItem.Message) {
            val status = getStatus(item)
            // The placeholder strings replace the whole line, so the name of a muted or blocked
            // sender is not shown.
            binding.root.text = when (status) {
                MessageStatus.Muted -> itemView.context.getString(R.string.party_message_muted)
                MessageStatus.Blocked -> itemView.context.getString(R.string.party_message_blocked)
                MessageStatus.Normal -> getNormalMessage(item)
            }
        }

        private fun getNormalMessage(item: ChatItem.Message): CharSequence {
            val isHost = item.sendUser?.isHost == true
            // Placeholder characters replaced by the host icon span
            val hostSign = if (isHost) "  " else ""
            // A missing nickname gives an empty name, but the host placeholder and the ": "
            // separator are still kept.
            val senderName = hostSign + (item.sendUser?.nickname ?: "")
            // A missing userId becomes an empty string so it can still be hashed for a color.
            val senderId = item.sendUser?.userId.orEmpty()

            // For a host named "Ann" with message "hi" the text is "  Ann: hi". The icon covers
            // index 0 to 1, and the bold span covers indexes 2 to 5, the letters "Ann".
            return SpannableString(
                "$senderName: ${item.peekMessage(itemView.context)}"
            ).apply {
                if (isHost) {
                    // ALIGN_CENTER exists only from API 29. Older versions use the two-argument
                    // constructor, which aligns the icon to the bottom.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setSpan(
                            ImageSpan(
                                itemView.context,
                                R.drawable.ic_host,
                                ImageSpan.ALIGN_CENTER
                            ),
                            0,
                            1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    } else {
                        @Suppress("deprecation")
                        setSpan(
                            ImageSpan(
                                itemView.context,
                                R.drawable.ic_host
                            ),
                            0,
                            1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // The host color runs from 0 to length, so the message body is colored too,
                    // not only the name.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.party_chat_host_color,
                            )
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                } else {
                    // Only the name and colon are colored: for "Bob: hi" the span covers 0 to 4,
                    // "Bob:". A hash of -53 gives abs 53 % 25 = 3, which is palette entry 3. The
                    // same userId always gets the same color.
                    setSpan(
                        ForegroundColorSpan(
                            colors.getColor(abs(senderId.hashCode()) % colors.size)
                        ),
                        0,
                        senderName.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
                // The bold span starts after the host placeholder and stops before the colon, so
                // only the nickname is bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    hostSign.length,
                    senderName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }

        /**
         * Muted is checked before Blocked, so a sender who is both shows the muted text. A null
         * sender or blockState counts as Normal.
         */
        private fun getStatus(item: ChatItem.Message): MessageStatus = when {
            item.sendUser?.blockState?.isMuted == true -> MessageStatus.Muted
            item.sendUser?.blockState?.isBlocked == true -> MessageStatus.Blocked
            else -> MessageStatus.Normal
        }

        enum class MessageStatus {
            Muted, Blocked, Normal
        }
    }

    /**
     * System rows show plain text with no spans, size changes or listeners.
     */
    class SystemMessage(
        private val parent: ViewGroup,
        private val binding: TextOnlyBinding2 = TextOnlyBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : PortraitChatItemViewHolder(binding.root) {
        fun bind(item: ChatItem.SystemMessage) {
            binding.root.text = item.peekMessage(itemView.context)
        }

        fun bind(item: ChatItem.FlatMessage) {
            binding.root.text = item.peekMessage(itemView.context)
        }
    }

    companion object {
        /**
         * One palette instance in the companion is shared by every message holder.
         */
        private val colors = ChatItemUserColors.new()
    }
}
