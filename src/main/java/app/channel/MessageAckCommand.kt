/*
 * Builds an MACK command whose body pairs a channel URL with a message id.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

internal class MessageAckCommand(val channelUrl: String, val msgId: Long) :
    BaseCommand(CommandType.MACK) {

    /**
     * Built anew on each read, so later changes to the object do not persist.
     */
    override val body: JsonObject?
        get() {
            val data = JsonObject()
            data.addProperty("channel_url", channelUrl)
            // Written as a JSON number.
            data.addProperty("msg_id", msgId)
            return data
        }
}
