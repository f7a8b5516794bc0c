/*
 * Turns a LOGI payload into either a success holding the user, session keys, connection config and
 * app info, or a failure holding a SendbirdException. parse checks the "error" flag first, then
 * requires "user_id"; any exception while building the success result becomes a failure, so parse
 * returns a result instead of throwing.
 */
package app.channel

import app.connection.AppInfo
import app.channel.member.User2
import app.connection.ConnectionConfig
import app.json.toTypedValue as asBooleanNullable
import app.json.toTypedValue as asIntNullable
import app.json.toTypedValue as asLongNullable
import app.json.toTypedValue as asStringNullable
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import logging2.LogTag
import logging2.Logger2
import request.CommandType

internal sealed class LoginResponse2(context: AppContext, payload: String) : ReceiveSBCommand(CommandType.LOGI, payload) {

    class LoginSuccess(context: AppContext, payload: String) : LoginResponse2(context, payload) {
        val user: User2 = User2(context, json)
        val sessionKey: String? = json.get("key")?.asStringNullable()
        val eKey: String? = json.get("ekey")?.asStringNullable()
        val newKey: String? = json.get("new_key")?.asStringNullable()
        val connectionConfig: ConnectionConfig = ConnectionConfig(json)
        val appInfo: AppInfo = AppInfo(json)
        /**
         * A missing deletion time becomes 0.
         */
        val deviceTokenLastDeletedAt: Long = json.get("device_token_last_deleted_at")?.asLongNullable() ?: 0L
    }

    class LoginFailure(context: AppContext, val exception: SendbirdException, payload: String) : LoginResponse2(context, payload)

    companion object {
        fun parse(context: AppContext, payload: String): LoginResponse2 {
            // an unparsable payload is treated as an empty object
            val json = try {
                // A payload that is valid JSON but not an object also throws here and falls back
                // to the empty object.
                JsonParser.parseString(payload).asJsonObject
            } catch (e: Exception) {
                JsonObject()
            }
            Logger2.devt(LogTag.CONNECTION, "LOGI RECEIVED: ")

            // handle login LoginFailure
            val isError: Boolean? = json.get("error")?.asBooleanNullable()
            // Only an explicit true counts as an error; false or a missing flag falls through to
            // the user_id check.
            if (isError == true) {
                val message = json.get("message")?.asStringNullable() ?: ""
                // A missing message or code yields "" and 0.
                val code = json.get("code")?.asIntNullable() ?: 0
                return LoginFailure(context, SendbirdException(message, code), payload)
            }

            // handle login SuccessResponse
            if (json.has("user_id")) {
                // LoginSuccess is built from the raw payload, not from the object parsed here.
                return createLoginResponseRunCatching(context, payload)
            }

            Logger2.devt(LogTag.CONNECTION, "No user_id in the LOGI response")
            // Reached when there is no error flag and no user_id, including an unparsable payload
            // that became an empty object.
            return LoginFailure(context, SendbirdException("No user_id in the LOGI response"), payload)
        }

        /**
         * Any exception thrown while LoginSuccess reads its fields is wrapped into a LoginFailure
         * with the same payload.
         */
        private fun createLoginResponseRunCatching(context: AppContext, payload: String): LoginResponse2 = try {
            LoginSuccess(context, payload)
        } catch (e: Exception) {
            LoginFailure(context, SendbirdException(e), payload)
        }
    }
}
