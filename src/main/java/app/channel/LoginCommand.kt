/*
 * Builds a LOGI command carrying a token and a session flag, and marks it to be cancelled on
 * socket disconnection.
 */
package app.channel

import com.google.gson.JsonObject
import request.CommandType

internal class LoginCommand(
    val token: String?,
    val expiringSession: Boolean,
) : BaseCommand(CommandType.LOGI) {

    override val body: JsonObject?
        get() {
            val data = JsonObject()
            // A null token is written as JSON null, not left out.
            data.addProperty("token", token)
            // Sent as the number 1 or 0 rather than as a JSON boolean.
            data.addProperty("expiring_session", if (expiringSession) 1 else 0)
            return data
        }

    override val cancelOnSocketDisconnection: Boolean = true
}
