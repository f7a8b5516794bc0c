/*
 * Builds an EXIT command whose JSON body holds only the channel URL.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

internal class ExitCommand(val channelUrl: String) :
    BaseCommand(CommandType.EXIT) {

    /**
     * A fresh object is built on each read.
     */
    override val body: JsonObject?
        get() {
            val data = JsonObject()
            data.addProperty("channel_url", channelUrl)
            return data
        }
}
