/*
 * Builds the outgoing ENTR command, whose body holds only the URL of the channel being entered.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

internal class EnterChannelRequest(val channelUrl: String) : BaseCommand(CommandType.ENTR) {
    override val body: JsonObject
        get() {
            val obj = JsonObject()
            obj.addProperty("channel_url", channelUrl)
            return obj
        }
}
