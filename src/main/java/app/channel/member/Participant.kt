/*
 * Participant extends User with a mute flag, read from the same JSON object the user is built
 * from. A shared PollSerializer handles serialization. Its toJson adds is_muted to the user's
 * JSON. Its fromJson rebuilds a Participant, so the bytes from serialize() can be read back with
 * buildFromSerializedData.
 */
package app.channel.member

import app.callback.CacheClearCallbacks
import app.main.AppContext
import app.lifecycle.PollSerializer
import app.lifecycle.SerializerAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging.Logger

class Participant internal constructor(context: AppContext, obj: JsonObject) : User(context, obj) {

    internal class Serializer : SerializerAdapter<Participant>(serializer)

    companion object {
        private val serializer = object : PollSerializer<Participant>() {
            // Takes the context from CacheClearCallbacks at the moment of deserializing, so that
            // context must already be set.
            override fun fromJson(jsonObject: JsonObject) = Participant(CacheClearCallbacks.sendbirdChatMain.context, jsonObject)
            override fun toJson(instance: Participant): JsonObject = instance.toJson().asJsonObject
        }

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray) = serializer.deserialize(data)
    }

    // A missing or unreadable "is_muted" value counts as not muted.
    val isMuted: Boolean = run {
        var muted: Boolean? = null
        if (obj.has("is_muted")) {
            try {
                when (obj.get("is_muted")) {
                    is JsonPrimitive -> {
                        val value = obj.get("is_muted")
                        try {
                            // Gson parses non-boolean primitives with Boolean.parseBoolean, so
                            // "TRUE" gives true but 1 or "yes" give false.
                            muted = value.asBoolean
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger.dev("Json parse expected : Boolean, actual: $value")
                            }
                        }
                    }
                    is JsonObject, is JsonArray -> muted = obj.get("is_muted") as Boolean
                }
            } catch (e: Exception) {
                // Any failure leaves muted as null, which becomes false below.
                Logger.d(e)
            }
        }
        muted ?: false
    }

    override fun serialize(): ByteArray = serializer.serialize(this)

    /**
     * Writes the flag beside the user's fields so fromJson can read it back after a round trip.
     */
    override fun toJson(): JsonObject = super.toJson().asJsonObject.also { jsonObject ->
        jsonObject.addProperty("is_muted", isMuted)
    }

    override fun toString() = "Participant(isMuted=$isMuted) ${super.toString()}"
}
