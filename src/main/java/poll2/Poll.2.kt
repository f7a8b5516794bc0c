package poll2

import app.main.AppContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging2.Logger2

/**
 * Each property is guarded by its own monitor, but updateFromJson is not one locked step, so a
 * reader running during an update can see some fields new and others old.
 */
class Poll(
    /** The application context. */
    val context: AppContext
) {

    /**
     * Poll 의 제목을 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var title: String? = null
        internal set

    @get:Synchronized
    @set:Synchronized
    var data: PollData? = null
        internal set

    /**
     * Poll 투표를 한 투표자수를 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var voterCount = 0L
        internal set

    /**
     * Poll 의 [PollOption] 목록을 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var options: MutableList<PollOption>? = null
        internal set

    /**
     * Poll 을 생성한 User ID를 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var createdBy: String? = null
        internal set

    /**
     * 사용자 제시안 허용 여부를 조회합니다.
     * - 기본 값은 `false`
     */
    @get:Synchronized
    @set:Synchronized
    var isAllowUserSuggestion = false
        internal set

    /**
     * 중복 투표 허용 여부를 조회합니다.
     * - 기본 값은 `false`
     */
    @get:Synchronized
    @set:Synchronized
    var isAllowMultipleVotes = false
        internal set

    /**
     * Poll 의 생성 시간을 조회합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var createdAt = 0L
        internal set

    /**
     * Poll 의 수정 시간을 조회합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var updatedAt = 0L
        internal set

    /**
     * Poll 의 마감시간을 조회합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var closeAt = 0L
        internal set

    /**
     * Poll 의 활성화 상태를 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var status: PollStatus? = null
        internal set

    /**
     * 현재 유저가 선택한 [PollOption.id] 목록을 반환합니다.
     */
    @get:Synchronized
    @set:Synchronized
    var votedPollOptionIds: MutableList<Long>? = null
        internal set

    // Reads the poll's fields from the JSON object and sets each one that is present and parses.
    // A JSON null is skipped silently; an object or array where a value is expected fails the cast.
    internal fun updateFromJson(json: JsonObject) {
        // Each key is handled on its own: a missing key, a JSON null or a value that fails to
        // parse leaves the current property as it is, so a partial payload updates only the fields
        // it carries.
        if (json.has("title")) {
            val parsedTitle = try {
                when (val element = json["title"]) {
                    is JsonPrimitive -> element.asString
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                // Parse failures are logged at debug level and swallowed, so one bad field never
                // stops the remaining keys from being applied.
                Logger2.debug(e)
                null
            }
            parsedTitle?.let { title = it }
        }
        if (json.has("data")) {
            val dataElement = try {
                when (val element = json["data"]) {
                    is JsonPrimitive, is JsonObject, is JsonArray -> element
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.debug(e)
                null
            }
            // When PollData.create returns null, the previous data is kept.
            dataElement?.let { PollData.create(it) }?.let {
                data = it
            }
        }
        // voter_count keeps its previous value, starting at 0, when the field is absent or
        // unreadable.
        if (json.has("voter_count")) {
            val parsedVoterCount = try {
                when (val element = json["voter_count"]) {
                    is JsonPrimitive -> try {
                        // Gson converts numbers and numeric strings here. 42 and "42" both give
                        // 42, 4.9 is truncated to 4, and "4.9" or "abc" throws. That case is
                        // logged at dev level, and the field keeps its old value.
                        element.asLong
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : Long, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.debug(e)
                null
            }
            parsedVoterCount?.let { voterCount = it }
        }
        if (json.has("options")) {
            val optionArray = try {
                when (val element = json["options"]) {
                    is JsonPrimitive -> try {
                        // A primitive is never an array, so this throws inside Gson, and the dev
                        // log records the received value.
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
                Logger2.debug(e)
                null
            }
            // The whole list is replaced, never merged. Entries that are not objects, or for which
            // newInstance returns null, are left out. An empty array gives an empty list rather
            // than null.
            optionArray?.let { array ->
                val options = mutableListOf<PollOption>()
                for (item in array) {
                    if (item.isJsonObject) {
                        PollOption.newInstance(context, item.asJsonObject)?.let {
                            options.add(it)
                        }
                    }
                }
                // Assigned through the synchronized setter after the list is fully built.
                this.options = options
            }
        }
        if (json.has("created_by")) {
            val parsedCreatedBy = try {
                when (val element = json["created_by"]) {
                    is JsonPrimitive -> element.asString
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.debug(e)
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
                Logger2.debug(e)
                null
            }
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
                Logger2.debug(e)
                null
            }
            parsedAllowMultipleVotes?.let { isAllowMultipleVotes = it }
        }
        // created_at, updated_at and close_at follow the same long rules as voter_count. A value
        // that fails to parse leaves the earlier one, which starts at 0.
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
                Logger2.debug(e)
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
                Logger2.debug(e)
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
                Logger2.debug(e)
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
                Logger2.debug(e)
                null
            }
            // The status text is set only when PollStatus.from yields a value, so an unrecognised
            // status keeps the previous one.
            parsedStatus?.let { PollStatus.from(it) }?.let {
                status = it
            }
        }
        // Holds the option ids chosen by the current user. It is parsed like options, but items
        // are read as longs instead of objects.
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
                Logger2.debug(e)
                null
            }
            idArray?.let { array ->
                val ids = mutableListOf<Long>()
                for (item in array) {
                    // Items are converted one at a time. A bad item is dropped and the rest are
                    // kept in order. JSON nulls are dropped without a log line, so [1, null, "x",
                    // 3] yields [1, 3] and logs only "x".
                    try {
                        ids.add(item.asLong)
                    } catch (e: Exception) {
                        if (item !is JsonNull) {
                            Logger2.dev("Json parse expected : Long, actual: $item")
                        }
                    }
                }
                // Assigned only after the loop finishes, so readers never see a half-built list.
                votedPollOptionIds = ids
            }
        }
    }
}
