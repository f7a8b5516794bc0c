/*
 * Holds one chat message with an empty JSON payload, which sendMessageData turns into text.
 */
package app.chat

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class ChatMessage @JvmOverloads constructor(
    override val message: String = "",
    override val customType: ChatMessageType,
    override val timeStamp: Long,
    override val messageId: Long = -1L,
    override val sendUser: ChatSendUser? = null,
) : ChatMessage2<JsonElement> {
    /**
     * This is a body property, so equals, hashCode and copy ignore it, and each instance gets a
     * new JsonObject.
     */
    override val data: JsonElement = JsonObject()

    /**
     * For an object with no members added, Gson prints {}.
     */
    override fun sendMessageData(): String {
        return data.toString()
    }
}
