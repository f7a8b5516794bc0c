package app.chat

/** A chat message of the party chat: its text, type, time, sender and typed [data]. */
interface ChatMessage2<T> {
    val message: String
    val customType: ChatMessageType
    val timeStamp: Long
    val messageId: Long
    val sendUser: ChatSendUser?
    val data: T

    /** The message's data as the text sent with it. */
    fun sendMessageData(): String
}
