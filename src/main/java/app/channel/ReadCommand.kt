/*
 * Builds a READ command whose body names the target channel by its URL.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

class ReadCommand(val channelUrl: String) : BaseCommand(CommandType.READ) {

    override val body: JsonObject
        get() = JsonObject().apply {
            addProperty("channel_url", channelUrl)
        }
}
