/*
 * Parses a notification-settings JSON object into four read-only values, reading each key the same
 * way: check that the key is present, branch on the element kind, convert it, and fall back to a
 * default when the key is missing or conversion fails. Building an instance also has a side
 * effect: a true enabled flag is written to LocalCachePrefs. toJson writes the values back under
 * the same keys, so a parsed instance can be serialized again.
 */
package app.callback

import app.chat.storage.LocalCachePrefs
import app.json.MapUtils
import app.json.addIfNonNull
import app.json.addIfNotEmpty
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2

class NotificationInfo(json: JsonObject) {
    val isEnabled: Boolean
    /**
     * Entries keep the source object's order. Entries whose value is JSON null or cannot be read
     * as a string are left out, so this map can hold fewer entries than the source object.
     */
    val feedChannels: Map<String, String>
    /**
     * Unlike the other fields, this one gets no default after parsing, so a missing or
     * unconvertible token stays null.
     */
    val templateListToken: String?
    val settingsUpdatedAt: Long
    init {
        // Values of the wrong JSON kind are logged and replaced by the field's default.
        this.isEnabled =
            (if (json.has("enabled")) {
                try {
                    when (json.get("enabled")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = json.get("enabled")
                            try {
                                value.asBoolean
                            } catch (cause: Exception) {
                                if (value !is JsonNull) {
                                    Logger2.dev("Json parse expected : Boolean, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> json.get("enabled") as Boolean
                        else -> null
                    }
                } catch (cause: Exception) {
                    Logger2.d(cause)
                    null
                }
            } else null) ?: false

        this.feedChannels = linkedMapOf<String, String>().apply {
            ((if (json.has("feed_channels")) {
                try {
                    when (json.get("feed_channels")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = json.get("feed_channels")
                            try {
                                value.asJsonObject
                            } catch (cause: Exception) {
                                if (value !is JsonNull) {
                                    Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> json.get("feed_channels") as JsonObject
                        else -> null
                    }
                } catch (cause: Exception) {
                    Logger2.d(cause)
                    null
                }
            } else null) ?: JsonObject())
                .entrySet().forEach { (channelKey, token) ->
                    MapUtils.putIfNonNull(
                        this,
                        channelKey,
                        if (token is JsonNull) {
                            null
                        } else try {
                            token.asString
                        } catch (cause: Exception) {
                            Logger2.dev("Json parse expected : String, actual: $token")
                            null
                        }
                    )
                }
        }

        this.templateListToken =
            if (json.has("template_list_token")) {
                try {
                    when (json.get("template_list_token")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = json.get("template_list_token")
                            try {
                                value.asString
                            } catch (cause: Exception) {
                                if (value !is JsonNull) {
                                    Logger2.dev("Json parse expected : String, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> json.get("template_list_token") as String
                        else -> null
                    }
                } catch (cause: Exception) {
                    Logger2.d(cause)
                    null
                }
            } else null

        // A numeric string primitive also converts, so "42" gives 42L. A non-numeric string makes
        // asLong throw, which is logged and then falls back to 0L.
        this.settingsUpdatedAt =
            (if (json.has("settings_updated_at")) {
                try {
                    when (json.get("settings_updated_at")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = json.get("settings_updated_at")
                            try {
                                value.asLong
                            } catch (cause: Exception) {
                                if (value !is JsonNull) {
                                    Logger2.dev("Json parse expected : Long, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> json.get("settings_updated_at") as Long
                        else -> null
                    }
                } catch (cause: Exception) {
                    Logger2.d(cause)
                    null
                }
            } else null) ?: 0L
        // Only true is ever written here. A false flag leaves any value stored earlier untouched,
        // so once an instance is built with the flag enabled, the preference keeps that setting
        // for later instances.
        if (isEnabled) {
            LocalCachePrefs.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true)
        }
    }

    /**
     * Returns true when at least one channel entry was kept after parsing.
     */
    internal fun hasFeedChannels(): Boolean {
        return feedChannels.isNotEmpty()
    }

    /**
     * enabled and settings_updated_at are always written, so the parsing defaults (false and 0)
     * appear in the output even when the source lacked those keys. The other two keys are passed
     * to the conditional helpers.
     */
    fun toJson(): JsonObject {
        JsonObject()
            .apply {
                addProperty("enabled", isEnabled)
                addIfNotEmpty("feed_channels", feedChannels)
                addIfNonNull("template_list_token", templateListToken)
                addProperty("settings_updated_at", settingsUpdatedAt)
            }
            .also { return it }
    }

    override fun toString(): String {
        return "NotificationInfo(isEnabled=$isEnabled, feedChannels=$feedChannels, templateListToken=$templateListToken, settingsUpdatedAt=$settingsUpdatedAt)"
    }
}
