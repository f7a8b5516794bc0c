package app.channel2

import app.message.BaseMessage
import channel.GroupChannel

/**
 * The message checks that the channel manager and the message updaters make on a group channel's
 * last and pinned messages.
 */
internal object PinnedMessageHelper {
    /** Takes [message] as the channel's last pinned message when it is that message, newer. */
    @JvmStatic
    fun tryUpdatePinnedMessage(channel: GroupChannel, message: BaseMessage): Boolean =
        channel.tryUpdatePinnedMessage(message)

    /** Whether [message] is not older than the channel's last message. */
    @JvmStatic
    fun isLatestMessageOf(message: BaseMessage, channel: GroupChannel): Boolean =
        message.isLatestMessageOf(channel)
}
