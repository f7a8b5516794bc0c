/*
 * Models every entry of the party chat list as a sealed hierarchy of user messages, system notices
 * and flat text rows. Each subtype is built through a companion factory that turns a source item
 * (chat message, play-control event, party settings, start time) into a FormatString. That string
 * is resolved against a Context only when peekMessage is called. Equality and hashing cover
 * message, timestamp, id and the concrete class, and Message also compares its sender, which lets
 * ChatItemDiffUtil tell changed rows apart.
 */
package com.lorsatra.wplay.party.chat

import android.content.Context
import app.chat.ChatSendUser
import app.party.model.PlayControl
import app.party.model.Privacy
import app.ui.common.TimeUtils
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.interact.PlayControlData
import com.lorsatra.wplay.party.interact.PlayControlMessage
import java.util.Calendar
import java.util.Date

/**
 * messageId defaults to -1 when the creator supplies none, as every locally built notice below
 * does.
 */
sealed class ChatItem(val message: FormatString?, val timeStamp: Long, val messageId: Long = -1L) {
    /**
     * Returns an empty string when there is no message.
     */
    fun peekMessage(context: Context): String = message?.get(context) ?: ""

    override fun toString(): String {
        return "ChatItem(message='$message', timeStamp=$timeStamp, messageId=$messageId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps, for example, a WelcomeMessage from equalling a
        // StartTimeMessage that has the same text, time and id.
        if (javaClass != other?.javaClass) return false

        other as ChatItem

        if (message != other.message) return false
        if (timeStamp != other.timeStamp) return false
        if (messageId != other.messageId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the usual 31 multiplier, so
        // equal items hash equally.
        var result = message?.hashCode() ?: 0
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + messageId.hashCode()

        return result
    }

    /**
     * The private constructor leaves of() as the only way in, and of() rejects null or empty text.
     */
    class FlatMessage private constructor(message: String, timeStamp: Long) : ChatItem(FormatString(text = message), timeStamp) {
        companion object {
            fun of(message: FlatMessageItem): FlatMessage? {
                val msg = message.message
                return if (!msg.isNullOrEmpty()) {
                    // The timestamp is the creation moment, not a value from the source item, and
                    // messageId stays -1.
                    FlatMessage(msg, System.currentTimeMillis())
                } else {
                    null
                }
            }
        }
    }

    /**
     * Open so that the local notices below inherit its type and are rendered as system rows by
     * ChatAdapter.
     */
    open class SystemMessage(message: FormatString? = null, timeStamp: Long, messageId: Long = -1L) :
            ChatItem(message, timeStamp, messageId) {
        companion object {
            fun of(chatMessage: ChatMessageItem) = SystemMessage(message = chatMessage.message, timeStamp = chatMessage.timeStamp, messageId = chatMessage.messageId)

            /**
             * Returns null when the nickname is empty, so a play-control event without a name
             * produces no chat row.
             */
            fun of(message: PlayControlMessage): SystemMessage? {
                val userName = message.nickname
                if (userName.isNotEmpty()) {
                    // The nickname is wrapped in its own resource string, then nested as the first
                    // argument of each action string.
                    val userNameString = FormatString(R.string.party_user_system_message, arrayOf(userName))
                    val string = when (val data = message.data) {
                        is PlayControlData.PlayPause -> {
                            if (data.isPlay) {
                                FormatString(R.string.party_user_start_play_msg, arrayOf(userNameString))
                            } else {
                                FormatString(R.string.party_user_pause_play_msg, arrayOf(userNameString))
                            }
                        }
                        is PlayControlData.SeekTime -> {
                            FormatString(
                                R.string.party_user_seek_play_msg,
                                arrayOf(userNameString, TimeUtils.getStringForPlayTime(data.timeSec.toLong())))
                        }
                        is PlayControlData.OtherContent -> {
                            val contentTitle = data.title
                            // A mappingSource of "dubbing" selects its own string. Any other value
                            // uses the generic change-content text.
                            val resId = when (data.mappingSource) {
                                "dubbing" -> R.string.party_user_change_dubbing_content
                                else -> R.string.party_user_change_other_content
                            }
                            // A missing title becomes an empty string rather than a null format
                            // argument.
                            FormatString(resId, arrayOf(userNameString, contentTitle ?: ""))
                        }
                    }
                    return SystemMessage(
                        message = string, timeStamp = message.timeStamp, messageId = message.messageId)
                }
                return null
            }
        }

        /**
         * Adds nothing beyond ChatItem.equals, which already compares the runtime class and all
         * three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false
            return true
        }
    }

    class WelcomeMessage private constructor(message: FormatString? = null, timeStamp: Long, messageId: Long = -1L) :
            SystemMessage(message, timeStamp, messageId) {
        companion object {
            fun of(privacy: Privacy, playControl: PlayControl, isHost: Boolean): WelcomeMessage {
                // A host with PUBLIC or PRIVATE privacy gets the host welcome. Otherwise
                // playControl decides: ALL gives the all-welcome text, HOST gives the host-control
                // text, and any other value falls back to the host welcome.
                val resId = if ((privacy == Privacy.PUBLIC && isHost) || (privacy == Privacy.PRIVATE && isHost)) {
                    R.string.party_chat_host_welcome
                } else if (playControl == PlayControl.ALL) {
                    R.string.party_chat_all_welcome
                } else if (playControl == PlayControl.HOST) {
                    R.string.party_chat_host_control_welcome
                } else {
                    R.string.party_chat_host_welcome
                }
                return WelcomeMessage(FormatString(resId), System.currentTimeMillis())
            }
        }
    }

    class StartTimeMessage private constructor(message: FormatString? = null, timeStamp: Long, messageId: Long = -1L) :
            SystemMessage(message, timeStamp, messageId) {
        companion object {
            fun of(startTime: Date): StartTimeMessage {
                // Calendar.getInstance uses the default time zone and locale, so the hour and
                // minute are local time.
                val calendar = Calendar.getInstance()
                calendar.time = startTime
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val min = calendar.get(Calendar.MINUTE)
                // HOUR_OF_DAY is 0 to 23, so a start at 21:05 passes 21 and 5 as separate integer
                // arguments.
                val msg = FormatString(R.string.start_time_message, arrayOf(hour, min))
                // The item's timestamp is when the notice is created, not the party start time
                // itself.
                return StartTimeMessage(msg, System.currentTimeMillis())
            }
        }
    }

    class PlayerSpeedFixMessage private constructor(message: FormatString? = null, timeStamp: Long, messageId: Long = -1L) :
        SystemMessage(message, timeStamp, messageId) {
        companion object {
            fun of(): PlayerSpeedFixMessage {
                val msg = FormatString(R.string.party_video_player_speed_limited)
                return PlayerSpeedFixMessage(msg, System.currentTimeMillis())
            }
        }
    }

    class CommentaryJoinMessage private constructor(message: FormatString? = null, timeStamp: Long, messageId: Long = -1L) :
        SystemMessage(message, timeStamp, messageId) {
        companion object {
            fun get(): CommentaryJoinMessage {
                val msg = FormatString(R.string.party_commentary_join_succeed)
                return CommentaryJoinMessage(msg, System.currentTimeMillis())
            }
        }
    }

    /**
     * sendUser may be null, and ChatAdapter ignores clicks on such rows.
     */
    class Message private constructor(
        message: FormatString? = null,
        timeStamp: Long,
        val sendUser: ChatSendUser?,
        messageId: Long = -1L
    ) : ChatItem(message, timeStamp, messageId) {

        /**
         * A null argument keeps the current value, so copy can never clear message or sendUser to
         * null.
         */
        fun copy(
            message: FormatString? = null,
            timeStamp: Long? = null,
            sendUser: ChatSendUser? = null,
            messageId: Long? = null
        ): ChatItem.Message {
            return Message(
                message = message ?: this.message,
                timeStamp = timeStamp ?: this.timeStamp,
                sendUser = sendUser ?: this.sendUser,
                messageId = messageId ?: this.messageId
            )
        }

        companion object {
            fun of(chatMessage: ChatMessageItem): Message {
                return Message(
                    message = chatMessage.message,
                    timeStamp = chatMessage.timeStamp,
                    sendUser = chatMessage.sendUser,
                    messageId = chatMessage.messageId
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            // super.equals already checks identity, class and the shared fields; the sender
            // comparison is what this override adds.
            if (!super.equals(other)) return false
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Message

            if (sendUser != other.sendUser) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            // Adds the sender's hash to the base hash, so messages that are equal by equals also
            // hash equally.
            result = result + (sendUser?.hashCode() ?: 0)
            return result
        }
    }
}
