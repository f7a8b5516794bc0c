/*
 * Holds one chat message for display, with its formatted text, type, timestamp, id and optional
 * sender.
 */
package com.lorsatra.wplay.party.chat

import app.chat.ChatMessageType
import app.chat.ChatSendUser
import com.lorsatra.wplay.core.view.text.FormatString

data class ChatMessageItem(
    val message: FormatString,
    val customType: ChatMessageType,
    val timeStamp: Long,
    val messageId: Long = -1L,
    val sendUser: ChatSendUser? = null,
) {
    fun isUserInputMessage(): Boolean {
        // A message without a sender never counts as user input, whatever its type.
        return sendUser != null && customType == ChatMessageType.MESSAGE
    }
}
