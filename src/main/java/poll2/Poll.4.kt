package poll2

import app.main.AppContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging2.Logger2

class Poll {

    var title = ""
        private set

    var data: PollData? = null
        private set

    var allowUserSuggestion: Boolean = false
        private set

    var updatedAt: Long = 0L
        private set

    companion object {

        internal fun newInstance(context: AppContext, obj: JsonObject): Poll {
            // A missing field or one of an unexpected type falls back to the default
            // instead of throwing, so one malformed field can't take down the whole payload.
            val id: Long = obj.getOrNull<Long>("id", "Long") { it.asLong } ?: -1L
            val messageId: Long = obj.getOrNull<Long>("message_id", "Long") { it.asLong } ?: 0L
            val title: String = obj.getOrNull<String>("title", "String") { it.asString } ?: "DEFAULT_POLL_TITLE"
            val data: PollData? = PollData.create(obj.get("data"))
            val voterCount: Long = obj.getOrNull<Long>("voter_count", "Long") { it.asLong } ?: -1L
            // Non-object entries are skipped, and options whose factory returns null are dropped,
            // so the list can be shorter than the payload's array.
            val options: List<PollOption> = obj.getOrNull<JsonArray>("options", JsonArray::class.java.simpleName) { it.asJsonArray }
                ?.filter { it.isJsonObject }
                ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
                ?: emptyList()
            val createdBy: String = obj.getOrNull<String>("created_by", "String") { it.asString } ?: "POLL_DETAILS_DEFAULT_CREATED_BY"
            val allowUserSuggestion: Boolean = obj.getOrNull<Boolean>("allow_user_suggestion", "Boolean") { it.asBoolean } ?: false
            val allowMultipleVotes: Boolean = obj.getOrNull<Boolean>("allow_multiple_votes", "Boolean") { it.asBoolean } ?: false
            val createdAt: Long = obj.getOrNull<Long>("created_at", "Long") { it.asLong } ?: -1L
            val updatedAt: Long = obj.getOrNull<Long>("updated_at", "Long") { it.asLong } ?: -1L
            val closeAt: Long = obj.getOrNull<Long>("close_at", "Long") { it.asLong } ?: -1L
            // A missing or malformed status reaches PollStatus.from as null.
            val status: PollStatus = PollStatus.from(obj.getOrNull<String>("status", "String") { it.asString })
            // Entries that aren't numbers are dropped one by one instead of discarding the whole
            // list. JSON nulls are dropped silently and anything else is logged. For example, [3,
            // "x", null] gives [3] with one log line.
            val votedOptionIds: List<Long> = obj.getOrNull<JsonArray>("voted_option_ids", JsonArray::class.java.simpleName) { it.asJsonArray }
                ?.mapNotNull { element ->
                    try {
                        element.asLong
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger2.dev("Json parse expected : Long, actual: $element")
                        }
                        null
                    }
                }
                ?: emptyList()

            return Poll(
                context = context,
                id = id,
                messageId = messageId,
                title = title,
                data = data,
                voterCount = voterCount,
                options = options,
                createdBy = createdBy,
                allowUserSuggestion = allowUserSuggestion,
                allowMultipleVotes = allowMultipleVotes,
                createdAt = createdAt,
                updatedAt = updatedAt,
                closeAt = closeAt,
                status = status,
                votedOptionIds = votedOptionIds
            )
        }

        // Returns null for a missing or JSON-null field; primitives go through the converter,
        // objects and arrays are cast directly. Failures are logged.
        private inline fun <reified T> JsonObject.getOrNull(key: String, typeName: String, convert: (JsonElement) -> T): T? {
            // An absent key returns null early, so it is never logged as a parse failure.
            if (!has(key)) return null
            return try {
                // JsonNull lands in the else branch, so an explicit null reads the same as a
                // missing key and logs nothing.
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        convert(element)
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : $typeName, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as T
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        }

    }

}
