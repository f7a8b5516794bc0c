package sync

import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import app.channel2.ChannelManager
import kotlin.concurrent.withLock

/**
 * Holds one page of group channel change logs: the channels created or changed, the URLs of
 * removed channels, whether another page follows, and the token read from the response's next
 * field.
 */
data class ChannelChangeLogsResult(
        val updatedChannels: List<GroupChannel>,
        val deletedChannelUrls: List<String>,
        val hasMore: Boolean,
        val token: String?
) {
    companion object {
        /**
         * Builds the result from a response object and updates the channel manager's cache along
         * the way. Each field is read leniently, so a missing or wrongly typed field ends as an
         * empty list, false or a null token. Only a failure while creating or caching channels is
         * raised, wrapped in SendbirdException.
         */
        @Throws(SendbirdException::class)
        internal fun newInstance(channelManager: ChannelManager, jsonObject: JsonObject): ChannelChangeLogsResult {
            // Every updated entry is built as a group channel, whatever its own fields say.
            val channelType = ChannelType.GROUP

            // A primitive such as a string or number cannot be read as an array, so it is logged
            // and becomes null. A JSON null takes the else branch without logging. Any other
            // failure is logged by the outer catch and also gives null.
            val updatedArray: JsonArray? = if (jsonObject.has("updated")) {
                try {
                    when (jsonObject.get("updated")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = jsonObject.get("updated")
                            try {
                                value.asJsonArray
                            } catch (e: Exception) {
                                if (value !is JsonNull) Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $value")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject.get("updated") as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }
            // Entries that are not objects are dropped one at a time instead of failing the whole
            // list, so [{...}, 5, null] leaves a single object.
            val channelJsonList = updatedArray?.toList()?.mapNotNull { element ->
                try {
                    element.asJsonObject
                } catch (e: Exception) {
                    if (element !is JsonNull) Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                    null
                }
            } ?: emptyList()

            // Only group channels are kept and cached
            val updatedChannels = channelManager.channelLock.withLock {
                // Creation and caching share channelLock, so the channel map and the cache change
                // together. Any exception is rethrown as SendbirdException, so no result is
                // returned for this response.
                try {
                    // The mapped channels keep the response order. Only those that are
                    // GroupChannel instances are kept and upserted.
                    channelJsonList.map { jsonObject ->
                        channelManager.createOrUpdateChannel(channelType, jsonObject, false)
                    }.filterIsInstance<GroupChannel>()
                        .also { channelManager.channelCacheManager.upsertChannels(it, true) }
                } catch (e: Exception) {
                    throw SendbirdException(e)
                }
            }

            val deletedArray: JsonArray? = if (jsonObject.has("deleted")) {
                try {
                    when (jsonObject.get("deleted")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = jsonObject.get("deleted")
                            try {
                                value.asJsonArray
                            } catch (e: Exception) {
                                if (value !is JsonNull) Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $value")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject.get("deleted") as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }
            // Each entry is read as a channel URL string. Objects and other entries that cannot be
            // read as a string are logged and skipped, and nulls are skipped silently.
            val deletedChannelUrls = deletedArray?.mapNotNull { element ->
                try {
                    element.asString
                } catch (e: Exception) {
                    if (element !is JsonNull) Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                    null
                }
            } ?: emptyList()

            // This runs even when the list is empty. It happens after the updated channels were
            // cached and outside channelLock.
            channelManager.channelCacheManager.deleteChannels(deletedChannelUrls)

            // If has_more is missing or cannot be read, it counts as false, so nothing signals
            // another page.
            val hasMore = (if (jsonObject.has("has_more")) {
                try {
                    when (jsonObject.get("has_more")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = jsonObject.get("has_more")
                            try {
                                value.asBoolean
                            } catch (e: Exception) {
                                if (value !is JsonNull) Logger2.dev("Json parse expected : Boolean, actual: $value")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject.get("has_more") as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }) ?: false

            // Gson returns a primitive's text as a string, so next: 123 gives "123". If next is
            // absent, null or unreadable, the token is null, with no default applied as there is
            // for has_more.
            val token: String? = if (jsonObject.has("next")) {
                try {
                    when (jsonObject.get("next")) {
                        is JsonPrimitive -> {
                            val value: JsonElement = jsonObject.get("next")
                            try {
                                value.asString
                            } catch (e: Exception) {
                                if (value !is JsonNull) Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: $value")
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> jsonObject.get("next") as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }

            return ChannelChangeLogsResult(updatedChannels, deletedChannelUrls, hasMore, token)
        }
    }
}
