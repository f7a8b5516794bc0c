/*
 * Turns one change-log JSON response into a result listing updated messages, deleted message ids,
 * a paging flag and a token. newInstance reads each key separately and wraps every read in
 * try/catch. A missing or unreadable key falls back to an empty list, false or an empty token, and
 * the failure is logged rather than thrown. Updated entries become messages through
 * BaseMessage.createMessage, using the given channel's url and type. Both updated messages and
 * deletion entries feed a single MaxTimestamp accumulator, whose value becomes latestUpdatedTs.
 */
package sync

import app.channel2.ChannelManager
import app.json.MaxTimestamp
import app.main.AppContext
import app.message.BaseMessage
import channel.BaseChannel
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.math.max
import logging2.Logger2

/**
 * Immutable result of one change-log fetch; token is never null because an absent cursor is stored
 * as an empty string.
 */
internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long
) {
    companion object {
        /**
         * Reads only "updated", "deleted", "has_more" and "next" from jsonObject and ignores any
         * other keys.
         */
        fun newInstance(
            context: AppContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            // Shared by the updated pass and the deleted pass, so latestUpdatedTs reflects values
            // offered from both lists.
            val latestUpdatedTs = MaxTimestamp()
            // One empty fallback used by both passes when their array is absent or cannot be read.
            val emptyJsonMessages: List<JsonObject> = emptyList()

            var updated: JsonArray? = null
            // If the key is absent, or reading it throws and the outer catch logs it, updated
            // stays null and the updated pass yields an empty list instead of failing the whole
            // result.
            if (jsonObject.has("updated")) {
                try {
                    val value = jsonObject["updated"]
                    updated = when (value) {
                        is JsonPrimitive -> try {
                            value.asJsonArray
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : " + JsonArray::class.java.simpleName + ", actual: " + value)
                            null
                        }
                        // an object is not an array; the failed cast is logged below
                        is JsonObject -> value as JsonArray
                        is JsonArray -> value
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
            // Array elements that are not objects are dropped; for example, [{…}, null, 5] keeps
            // one object, and only the 5 is logged.
            val updatedJsonMessages: List<JsonObject> =
                if (updated == null) emptyJsonMessages else updated
                    .mapNotNull {
                        try {
                            it.asJsonObject
                        } catch (e: Exception) {
                            // JSON nulls are skipped without logging, since they carry no data
                            // worth reporting.
                            if (it !is JsonNull) {
                                Logger2.dev(
                                    "Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + it
                                )
                            }
                            null
                        }
                    }

            // Entries for which createMessage returns null are left out. For each kept message,
            // the later of createdAt and updatedAt is offered; with createdAt 100 and updatedAt
            // 250, the value 250 goes to setIfBigger.
            val updatedMessages: List<BaseMessage> = updatedJsonMessages
                .mapNotNull { BaseMessage.createMessage(context, channelManager, it, channel.url, channel.channelType) }
                .also { messageList ->
                    messageList.forEach { message ->
                        latestUpdatedTs.setIfBigger(max(message.createdAt, message.updatedAt))
                    }
                }

            // Read the same way as "updated". An absent or unreadable "deleted" yields no deletion
            // entries and no deleted ids.
            var deleted: JsonArray? = null
            if (jsonObject.has("deleted")) {
                try {
                    val value = jsonObject["deleted"]
                    deleted = when (value) {
                        is JsonPrimitive -> try {
                            value.asJsonArray
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : " + JsonArray::class.java.simpleName + ", actual: " + value)
                            null
                        }
                        // an object is not an array; the failed cast is logged below
                        is JsonObject -> value as JsonArray
                        is JsonArray -> value
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
            // Same element filtering as the updated list: non-object elements are dropped, and
            // only non-null ones are logged.
            val deletedJsonMessages = if (deleted == null) emptyJsonMessages else deleted
                .mapNotNull {
                    try {
                        it.asJsonObject
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev(
                                "Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + it
                            )
                        }
                        null
                    }
                }

            // Only entries with a readable deleted_at contribute a timestamp. An entry lacking it
            // still counts toward deletedMessageIds if it has a message_id.
            deletedJsonMessages.forEach {
                var deletedAt: Long? = null
                if (it.has("deleted_at")) {
                    try {
                        val value = it["deleted_at"]
                        deletedAt = when (value) {
                            is JsonPrimitive -> try {
                                value.asLong
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : Long, actual: $value")
                                null
                            }
                            // objects and arrays cannot be read as a Long; the failed cast is logged below
                            is JsonObject, is JsonArray -> value as Long
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                    }
                }
                // deletedAt stays null when the key is missing or any read step throws, so nothing
                // is offered for that entry.
                if (deletedAt != null) {
                    latestUpdatedTs.setIfBigger(deletedAt)
                }
            }

            // Keeps the input order and any duplicates. Entries without a readable message_id are
            // dropped, so this list can be shorter than the deletion entries; for example, three
            // entries where one lacks message_id give two ids.
            val deletedMessageIds: List<Long> =
                deletedJsonMessages.mapNotNull {
                    if (it.has("message_id")) {
                        try {
                            val value = it["message_id"]
                            when (value) {
                                is JsonPrimitive -> try {
                                    value.asLong
                                } catch (e: Exception) {
                                    Logger2.dev("Json parse expected : Long, actual: $value")
                                    null
                                }
                                // objects and arrays cannot be read as a Long; the failed cast is logged below
                                is JsonObject, is JsonArray -> value as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            // Returning null here makes mapNotNull drop the entry rather than
                            // abort the whole list.
                            Logger2.d(e)
                            null
                        }
                    } else {
                        null
                    }
                }

            // Defaults to false, so a missing or unreadable has_more reports that no further page
            // exists.
            var hasMore = false
            if (jsonObject.has("has_more")) {
                try {
                    val value = jsonObject["has_more"]
                    when (value) {
                        is JsonPrimitive -> try {
                            hasMore = value.asBoolean
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : Boolean, actual: $value")
                        }
                        // objects and arrays cannot be read as a Boolean; the failed cast is logged below
                        is JsonObject, is JsonArray -> hasMore = value as Boolean
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }

            // Stays null unless a primitive string value is read, and is converted to "" when
            // building the result.
            var next: String? = null
            if (jsonObject.has("next")) {
                try {
                    val value = jsonObject["next"]
                    when (value) {
                        is JsonPrimitive -> try {
                            next = value.asString
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : String, actual: $value")
                        }
                        // objects and arrays cannot be read as a String; the failed cast is logged below
                        is JsonObject, is JsonArray -> next = value as String
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }

            // Values are passed positionally, so their order must match the constructor: updated,
            // deleted ids, hasMore, token, timestamp.
            return MessageChangeLogsResult(
                updatedMessages, deletedMessageIds, hasMore, next ?: "", latestUpdatedTs.get()
            )
        }
    }
}
