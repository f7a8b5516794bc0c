/*
 * Builds a PING command whose body sends the active flag as 1 or 0.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

class PingCommand(val isActive: Boolean) : BaseCommand(CommandType.PING) {

    override val body: JsonObject
        get() = JsonObject().apply { addProperty("active", if (isActive) 1 else 0) }
}
