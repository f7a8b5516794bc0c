/*
 * A chat message built from a user's data, whose text is its type's name and whose send payload is
 * a JSON string of that user's ID and nickname.
 */
package app.chat

import app.party3.UserData
import com.google.gson.JsonObject

class ChatMessage3 @JvmOverloads constructor(override val customType: ChatMessageType,
                   override val timeStamp: Long = System.currentTimeMillis(),
                   override val data: UserData,
                   override val messageId: Long = -1L,
                   override val sendUser: ChatSendUser? = null
): ChatMessage2<UserData> {
    override val message: String = customType.name

    /**
     * Only userId and nickname go into the JSON; timestamp, messageId and sendUser are left out.
     */
    override fun sendMessageData(): String {
        val conversationObject = JsonObject()
        conversationObject.addProperty("userId", data.userId)
        conversationObject.addProperty("nickname", data.nickname)
        return conversationObject.toString()
    }
}
