@file:JvmName("ChatMessageItemKt")

package com.lorsatra.wplay.party.chat

import app.chat.ChatMessage
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * Fields are passed through unchanged; only the raw message text is wrapped into a FormatString.
 */
fun ChatMessage.toItem(): ChatMessageItem {
    // Only the plain text is set; the other FormatString arguments keep their defaults.
    return ChatMessageItem(FormatString(text = message), customType, timeStamp, messageId, sendUser)
}
