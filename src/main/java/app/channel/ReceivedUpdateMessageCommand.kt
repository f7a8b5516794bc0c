/*
 * Parses the earlier state of an updated message from the inherited json payload: the "old_values"
 * object, the mention type inside it and the list of mentioned user IDs. Each property is computed
 * once during construction. Both mention properties read oldValues, so it must stay declared above
 * them. Malformed values are logged and become null or are skipped rather than thrown.
 */
package app.channel

import app.message.MentionType
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import request.CommandType

abstract class ReceivedUpdateMessageCommand(
        commandType: CommandType,
        requestId: String
) : ReceiveSBCommand(commandType, requestId) {

    // Values of an unexpected JSON type are logged and treated as absent.
    val oldValues: JsonObject? = if (json.has("old_values")) {
        try {
            // A JSON array reaches the cast below, whose exception is caught by the outer handler,
            // so the result is null.
            when (val oldValuesElem = json["old_values"]) {
                is JsonPrimitive -> try {
                    // asJsonObject throws for any primitive, so this branch always logs and yields
                    // null.
                    oldValuesElem.asJsonObject
                } catch (e: Exception) {
                    Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $oldValuesElem")
                    null
                }
                is JsonObject -> oldValuesElem
                is JsonArray -> oldValuesElem as JsonObject
                else -> null
            }
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    } else {
        null
    }

    /**
     * Null when old_values or its mention_type key is absent, or when the value cannot be read as
     * a string; otherwise the string is handed to MentionType.from.
     */
    val oldMentionType: MentionType? = oldValues
            ?.takeIf { it.has("mention_type") }
            ?.let { obj ->
                try {
                    when (val strElem = obj["mention_type"]) {
                        is JsonPrimitive -> try {
                            strElem.asString
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : String, actual: $strElem")
                            null
                        }
                        is JsonObject -> strElem as String
                        is JsonArray -> strElem as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            }
            ?.let { mentionTypeStr ->
                MentionType.from(mentionTypeStr)
            }


    /**
     * Null only when old_values is absent. An empty list means old_values exists but
     * mentioned_user_ids is missing or not an array.
     */
    val oldMentionedUserIds: List<String>? = if (oldValues == null) {
        null
    } else {
        val mentionedUserIdsArr: JsonArray? = if (oldValues.has("mentioned_user_ids")) {
            try {
                when (val arrElem = oldValues["mentioned_user_ids"]) {
                    is JsonPrimitive -> try {
                        arrElem.asJsonArray
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $arrElem")
                        null
                    }
                    is JsonObject -> arrElem as JsonArray
                    is JsonArray -> arrElem
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }
        if (mentionedUserIdsArr == null) {
            emptyList()
        } else {
            val oldMentionedUserIds = mutableListOf<String>()
            for (mentionedUserIdElem in mentionedUserIdsArr) {
                // An element that cannot be read as a string makes the try yield null, and
                // continue skips the add. For example, ["u1", null, 7] gives ["u1", "7"].
                oldMentionedUserIds.add(
                        try {
                            mentionedUserIdElem.asString
                        } catch (e: Exception) {
                            // JsonNull entries are dropped without logging; other unreadable
                            // entries are logged.
                            if (mentionedUserIdElem !is JsonNull) {
                                Logger2.dev("Json parse expected : String, actual: $mentionedUserIdElem")
                            }
                            null
                        } ?: continue
                )
            }
            oldMentionedUserIds
        }
    }

    override fun toString(): String {
        // Appends the superclass description so the request details appear next to the old values.
        return "ReceivedUpdateMessageCommand(oldValues=$oldValues, oldMentionType=$oldMentionType, oldMentionedUserIds=$oldMentionedUserIds) ${super.toString()}"
    }
}
