/*
 * Holds one poll's state and keeps it in step with server JSON. newInstance builds a Poll from a
 * JSON object, giving each missing or mistyped field a fallback value; toJson writes the same keys
 * back, so the companion serializer can round-trip a poll through bytes. Vote and update events
 * are checked against the poll id, then merged through updateFromJson, which overwrites only the
 * fields present in the event JSON. Equality and hashing use only id and messageId, so the mutable
 * fields can change without affecting a poll's place in sets or maps.
 */
package poll2

import app.callback.CacheClearCallbacks
import com.google.gson.JsonObject
import app.main.AppContext
import app.lifecycle.PollSerializer
import app.callback2.CompletionHandler
import app.message.params.GetPollParams
import app.message.params.PollCreateParams
import com.google.gson.JsonArray
import logging2.Logger2
import app.callback.CacheClearCallbacks as ChatSdk
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement

/**
 * The constructor is internal, so polls come only from newInstance or copy; context, id and
 * messageId are fixed, and every other field has an internal setter.
 */
class Poll internal constructor(
    val context: AppContext,
    val id: Long,
    val messageId: Long,
    title: String,
    data: PollData?,
    voterCount: Long,
    options: List<PollOption>,
    createdBy: String?,
    allowUserSuggestion: Boolean,
    allowMultipleVotes: Boolean,
    createdAt: Long,
    updatedAt: Long,
    closeAt: Long,
    status: PollStatus,
    votedPollOptionIds: List<Long>
) {
    ///////////////////////////////////////////////////////////////////////////
    // <Companion> Implementation
    ///////////////////////////////////////////////////////////////////////////
    internal companion object {
        ///////////////////////////////////////////////////////////////////////
        // Public Constants
        ///////////////////////////////////////////////////////////////////////

        const val POLL_DEFAULT_ID = -1L

        /**
         * This is the same -1 that newInstance writes into created_at, updated_at and close_at
         * when those fields are missing.
         */
        const val POLL_DEFAULT_TS = -1L

        ///////////////////////////////////////////////////////////////////////
        // Public Fields
        ///////////////////////////////////////////////////////////////////////

        // Restores polls with the context of the current chat instance.
        @JvmField
        val serializer = object : PollSerializer<Poll>() {
            // The context comes from whatever main instance CacheClearCallbacks returns when this
            // runs, not from the poll that was serialized.
            override fun fromJson(jsonObject: JsonObject): Poll = newInstance(CacheClearCallbacks.sendbirdChatMain(false).context, jsonObject)
            // The round trip works because toJson writes the same keys that newInstance reads.
            override fun toJson(instance: Poll): JsonObject = instance.toJson()
        }

        // Falls back to deserializing with the flag off when the default attempt yields null.
        fun buildFromSerializedData(data: ByteArray?): Poll? {
            return serializer.deserialize(data) ?: serializer.deserialize(data, false)
        }

        /**
         * ChatSdk is an alias of CacheClearCallbacks. The manager receives params.copy() rather
         * than the caller's object, and the poll and error are forwarded unchanged to the handler.
         */
        fun create(params: PollCreateParams, handler: CompletionHandler) {
            ChatSdk.sendbirdChatMain.pollManager
                .createPoll(params.copy()) { poll, e -> handler.onResult(poll, e) }
        }

        /**
         * Follows the same pattern as create: a copy of the params goes to the manager, and the
         * result is passed straight through to the handler.
         */
        fun get(params: GetPollParams, handler: CompletionHandler) {
            ChatSdk.sendbirdChatMain.pollManager
                .getPoll(params.copy()) { poll, e -> handler.onResult(poll, e) }
        }

        /**
         * Example: {"id":5} yields id 5, messageId 0, title "DEFAULT_POLL_TITLE", voterCount -1,
         * no options, createdBy null, both flags false, all three timestamps -1, and whatever
         * PollStatus.from(null) returns.
         */
        internal fun newInstance(context: AppContext, obj: JsonObject): Poll {
            // A missing field or one of an unexpected type falls back to the default
            // instead of throwing, so one malformed field can't take down the whole payload.
            val id: Long = obj.getOrNull<Long>("id", "Long") { it.asLong } ?: -1L
            // Unlike id and the timestamps, a missing messageId falls back to 0 rather than -1.
            val messageId: Long = obj.getOrNull<Long>("message_id", "Long") { it.asLong } ?: 0L
            val title: String = obj.getOrNull<String>("title", "String") { it.asString } ?: "DEFAULT_POLL_TITLE"
            // The raw element, which may be null when the key is absent, goes straight to
            // PollData.create, which decides whether a poll has data.
            val data: PollData? = PollData.create(obj.get("data"))
            val voterCount: Long = obj.getOrNull<Long>("voter_count", "Long") { it.asLong } ?: -1L
            // Entries that are not objects are dropped, and so is any entry for which
            // PollOption.newInstance returns null. For example, [{...}, 3, null] yields at most
            // one option.
            val options: List<PollOption> = obj.getOrNull<JsonArray>("options", JsonArray::class.java.simpleName) { it.asJsonArray }
                ?.filter { it.isJsonObject }
                ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
                ?: emptyList()
            val createdBy: String? = obj.getOrNull<String>("created_by", "String") { it.asString }
            val allowUserSuggestion: Boolean = obj.getOrNull<Boolean>("allow_user_suggestion", "Boolean") { it.asBoolean } ?: false
            val allowMultipleVotes: Boolean = obj.getOrNull<Boolean>("allow_multiple_votes", "Boolean") { it.asBoolean } ?: false
            val createdAt: Long = obj.getOrNull<Long>("created_at", "Long") { it.asLong } ?: -1L
            val updatedAt: Long = obj.getOrNull<Long>("updated_at", "Long") { it.asLong } ?: -1L
            val closeAt: Long = obj.getOrNull<Long>("close_at", "Long") { it.asLong } ?: -1L
            // A missing or non-string status reaches PollStatus.from as null, and that method
            // picks the resulting status.
            val status: PollStatus = PollStatus.from(obj.getOrNull<String>("status", "String") { it.asString })
            // Each element is read as a Long, and any element that fails is dropped. Gson parses
            // numeric strings, so [1, "7", "x", null] gives [1, 7]; "x" is logged, and the null is
            // dropped silently.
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

            // Gives the new Poll the context passed in, not one taken from CacheClearCallbacks.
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
                votedPollOptionIds = votedOptionIds
            )
        }

        // Returns null for a missing or JSON-null field; primitives go through the converter,
        // objects and arrays are cast directly. Failures are logged.
        private inline fun <reified T> JsonObject.getOrNull(key: String, typeName: String, convert: (JsonElement) -> T): T? {
            // Absent keys return null here; a key present with a JSON null falls to the else
            // branch and also returns null.
            if (!has(key)) return null
            return try {
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        // When the converter throws, for example asLong on a string that is not a
                        // number, the field becomes null and the caller's fallback applies;
                        // typeName appears only in the log text.
                        convert(element)
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : $typeName, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as T
                    else -> null
                }
            } catch (e: Exception) {
                // This outer catch handles failures from the object or array branch, such as a
                // cast to a T that doesn't match. These are logged with Logger2.d, not
                // Logger2.dev.
                Logger2.d(e)
                null
            }
        }
    }

    /**
     * Poll 의 제목을 반환합니다.
     */
    var title: String = title
        /**
         * Code in this module changes these fields when parsing or applying events; callers
         * outside it can only read them.
         */
        internal set

    /**
     * Stays null until PollData.create returns a value, and updateFromJson never resets it to
     * null.
     */
    var data: PollData? = data
        internal set

    /**
     * Poll 투표를 한 투표자수를 반환합니다.
     */
    var voterCount: Long = voterCount
        internal set

    /**
     * Poll 의 [PollOption] 목록을 반환합니다.
     */
    var options: List<PollOption> = options
        internal set

    /**
     * Poll 을 생성한 User ID를 반환합니다.
     */
    var createdBy: String? = createdBy
        internal set

    /**
     * Also reachable through isAllowUserSuggestion, whose accessors are synchronized; this plain
     * property is not.
     */
    var allowUserSuggestion: Boolean = allowUserSuggestion
        internal set

    var allowMultipleVotes: Boolean = allowMultipleVotes
        internal set

    /**
     * Poll 의 생성 시간을 조회합니다.
     */
    var createdAt: Long = createdAt
        internal set

    /**
     * Poll 의 수정 시간을 조회합니다.
     */
    var updatedAt: Long = updatedAt
        internal set

    /**
     * Poll 의 마감시간을 조회합니다.
     */
    var closeAt: Long = closeAt
        internal set

    /**
     * Poll 의 활성화 상태를 반환합니다.
     */
    var status: PollStatus = status
        internal set

    /**
     * 현재 유저가 선택한 [PollOption.id] 목록을 반환합니다.
     */
    var votedPollOptionIds: List<Long> = votedPollOptionIds
        /**
         * updateFromJson replaces this list as a whole and never edits it in place.
         */
        internal set

    /**
     * Every option receives the event and applies it on its own terms, and only then is rawJson
     * merged into the poll. If rawJson carries an options key, the list is rebuilt from it,
     * replacing the option objects that were just updated.
     */
    fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger2.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }
        options.forEach { option ->
            option.applyPollVoteEvent(event)
        }
        updateFromJson(event.rawJson)
        return true
    }

    /**
     * Applies a poll update event to this poll. Returns false and changes nothing when the event
     * belongs to another poll id.
     */
    fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        if (id != event.pollId) {
            Logger2.w("current poll id is $id but tried to apply UPDATE with poll id ${event.pollId}")
            return false
        }
        // Only the keys present in event.json change; any other field keeps its current value.
        updateFromJson(event.json)
        return true
    }

    /**
     * The copy always takes this poll's context. id and messageId default to this poll's values,
     * but every other field must be supplied, and the lists are passed through as given.
     */
    internal fun copy(
        id: Long = this.id,
        messageId: Long = this.messageId,
        title: String,
        data: PollData?,
        voterCount: Long,
        options: List<PollOption>,
        createdBy: String?,
        allowUserSuggestion: Boolean,
        allowMultipleVotes: Boolean,
        createdAt: Long,
        updatedAt: Long,
        closeAt: Long,
        status: PollStatus,
        votedPollOptionIds: List<Long>
    ) = Poll(
        context = this.context,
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
        votedPollOptionIds = votedPollOptionIds
    )

    /**
     * Two polls with the same id and messageId are equal even if their title, votes or status
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Poll
        if (id != other.id) return false
        if (messageId != other.messageId) return false
        return true
    }

    /**
     * Example: with id 1 and messageId 2, each Long hash equals its value, so the result is 31 * 1
     * + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * Goes through the companion serializer, which calls toJson.
     */
    fun serialize(): ByteArray {
        return serializer.serialize(this)
    }

    /**
     * A null data or createdBy is stored as JSON null. On reading back, getOrNull turns created_by
     * into null, and PollData.create receives a JsonNull for data.
     */
    internal fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("message_id", messageId)
        json.addProperty("title", title)
        json.add("data", data?.toJson())
        json.addProperty("voter_count", voterCount)
        json.add("options", JsonArray().apply { options.forEach { add(it.toJson()) } })
        json.addProperty("created_by", createdBy)
        json.addProperty("allow_user_suggestion", allowUserSuggestion)
        json.addProperty("allow_multiple_votes", allowMultipleVotes)
        json.addProperty("created_at", createdAt)
        json.addProperty("updated_at", updatedAt)
        json.addProperty("close_at", closeAt)
        // Writes the status's value string, which newInstance turns back into a status with
        // PollStatus.from.
        json.addProperty("status", status.value)
        // Option ids are written as numbers, which the voted_option_ids parsing reads back with
        // asLong.
        json.add("voted_option_ids", JsonArray().apply { votedPollOptionIds.forEach { add(it) } })
        return json
    }

    /**
     * The output includes each option's own toString and the full voted id list.
     */
    override fun toString(): String {
        return "Poll(" +
            "id=$id, " +
            "messageId=$messageId, " +
            "title='$title', " +
            "data=$data, " +
            "voterCount=$voterCount, " +
            "options=$options, " +
            "createdBy=$createdBy, " +
            "allowUserSuggestion=$allowUserSuggestion, " +
            "allowMultipleVotes=$allowMultipleVotes, " +
            "createdAt=$createdAt, " +
            "updatedAt=$updatedAt, " +
            "closeAt=$closeAt, " +
            "status=$status, " +
            "votedPollOptionIds=$votedPollOptionIds" +
            ")"
    }

    /**
     * 사용자 제시안 허용 여부를 조회합니다.
     * - 기본 값은 `false`
     */
    var isAllowUserSuggestion: Boolean
        /**
         * Reads and writes lock on this Poll instance. JvmName makes the internal setter appear as
         * updateAllowUserSuggestion on the JVM.
         */
        @Synchronized get() = allowUserSuggestion
        @Synchronized @JvmName("updateAllowUserSuggestion") internal set(value) { allowUserSuggestion = value }

    /**
     * 중복 투표 허용 여부를 조회합니다.
     * - 기본 값은 `false`
     */
    var isAllowMultipleVotes: Boolean
        /**
         * Uses the same locking as isAllowUserSuggestion; the setter appears as
         * updateAllowMultipleVotes on the JVM.
         */
        @Synchronized get() = allowMultipleVotes
        @Synchronized @JvmName("updateAllowMultipleVotes") internal set(value) { allowMultipleVotes = value }

    // Reads the poll's fields from the JSON object and sets each one that is present and parses.
    // A JSON null is skipped silently; an object or array where a value is expected fails the cast.
    internal fun updateFromJson(json: JsonObject) {
        // Each block below follows the same steps: check that the key exists, parse it, and assign
        // only a non-null result. For example, {"title":"A","voter_count":"x"} sets the title to
        // A, logs the bad count and leaves voterCount unchanged.
        if (json.has("title")) {
            val parsedTitle = try {
                when (val element = json["title"]) {
                    is JsonPrimitive -> element.asString
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedTitle?.let { title = it }
        }
        // Any non-null element goes to PollData.create; if that returns null, the existing data is
        // kept.
        if (json.has("data")) {
            val dataElement = try {
                when (val element = json["data"]) {
                    is JsonPrimitive, is JsonObject, is JsonArray -> element
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            dataElement?.let { PollData.create(it) }?.let {
                data = it
            }
        }
        // Gson reads numeric strings, so "12" sets voterCount to 12, while "x" is logged and the
        // count is left as it was.
        if (json.has("voter_count")) {
            val parsedVoterCount = try {
                when (val element = json["voter_count"]) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : Long, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedVoterCount?.let { voterCount = it }
        }
        // asJsonArray on a primitive throws, so a number or string here is logged and the options
        // are left untouched.
        if (json.has("options")) {
            val optionArray = try {
                when (val element = json["options"]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonArray -> element
                    is JsonObject -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            // A present array always replaces the list, so {"options":[]} clears every option.
            // Entries that are not objects, and entries PollOption.newInstance rejects, are
            // skipped.
            optionArray?.let { array ->
                val options = mutableListOf<PollOption>()
                for (item in array) {
                    if (item.isJsonObject) {
                        PollOption.newInstance(context, item.asJsonObject)?.let {
                            options.add(it)
                        }
                    }
                }
                this.options = options
            }
        }
        // A JSON null or an unparsable value leaves createdBy as it is, so an update cannot clear
        // it back to null.
        if (json.has("created_by")) {
            val parsedCreatedBy = try {
                when (val element = json["created_by"]) {
                    is JsonPrimitive -> element.asString
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedCreatedBy?.let { createdBy = it }
        }
        if (json.has("allow_user_suggestion")) {
            val parsedAllowUserSuggestion = try {
                when (val element = json["allow_user_suggestion"]) {
                    is JsonPrimitive -> element.asBoolean
                    is JsonObject, is JsonArray -> element as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            // This goes through the synchronized setter, so it takes the same lock as readers of
            // isAllowUserSuggestion.
            parsedAllowUserSuggestion?.let { isAllowUserSuggestion = it }
        }
        if (json.has("allow_multiple_votes")) {
            val parsedAllowMultipleVotes = try {
                when (val element = json["allow_multiple_votes"]) {
                    is JsonPrimitive -> element.asBoolean
                    is JsonObject, is JsonArray -> element as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            // Like allow_user_suggestion, this writes through the synchronized setter rather than
            // the plain property.
            parsedAllowMultipleVotes?.let { isAllowMultipleVotes = it }
        }
        // The created_at, updated_at and close_at blocks work the same way: a missing or
        // unparsable value keeps the existing timestamp, including its -1 fallback.
        if (json.has("created_at")) {
            val parsedCreatedAt = try {
                when (val element = json["created_at"]) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : Long, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedCreatedAt?.let { createdAt = it }
        }
        if (json.has("updated_at")) {
            val parsedUpdatedAt = try {
                when (val element = json["updated_at"]) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : Long, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedUpdatedAt?.let { updatedAt = it }
        }
        if (json.has("close_at")) {
            val parsedCloseAt = try {
                when (val element = json["close_at"]) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : Long, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            parsedCloseAt?.let { closeAt = it }
        }
        if (json.has("status")) {
            val parsedStatus = try {
                when (val element = json["status"]) {
                    is JsonPrimitive -> element.asString
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            // Only a string reaches PollStatus.from; a JSON null under status leaves the current
            // status in place.
            parsedStatus?.let { PollStatus.from(it) }?.let {
                status = it
            }
        }
        // As with options, a present array replaces the whole list, so [] means the current user
        // has no votes.
        if (json.has("voted_option_ids")) {
            val idArray = try {
                when (val element = json["voted_option_ids"]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonArray -> element
                    is JsonObject -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
            idArray?.let { array ->
                val ids = mutableListOf<Long>()
                // Elements that fail asLong are dropped one at a time rather than rejecting the
                // array; JSON nulls are dropped without a log entry.
                for (item in array) {
                    try {
                        ids.add(item.asLong)
                    } catch (e: Exception) {
                        if (item !is JsonNull) {
                            Logger2.dev("Json parse expected : Long, actual: $item")
                        }
                    }
                }
                votedPollOptionIds = ids
            }
        }
    }
}
