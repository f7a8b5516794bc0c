package poll2

import app.callback2.CompletionHandler
import app.main.AppContext
import app.message.params.GetPollParams
import app.message.params.PollCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import logging2.Logger2
import sdk.ChatSdk

/**
 * A poll attached to a message. Fields can only be changed from inside the module, so callers see
 * a snapshot that vote events and refreshes update in place.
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
    var title: String = title
        internal set

    var data: PollData? = data
        internal set

    var voterCount: Long = voterCount
        internal set

    var options: List<PollOption> = options
        internal set

    var createdBy: String? = createdBy
        internal set

    var allowUserSuggestion: Boolean = allowUserSuggestion
        internal set

    var allowMultipleVotes: Boolean = allowMultipleVotes
        internal set

    var createdAt: Long = createdAt
        internal set

    var updatedAt: Long = updatedAt
        internal set

    var closeAt: Long = closeAt
        internal set

    var status: PollStatus = status
        internal set

    var votedPollOptionIds: List<Long> = votedPollOptionIds
        internal set

    /**
     * Applies a vote event to this poll. Returns false and changes nothing when the event belongs
     * to another poll id.
     */
    fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger2.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }
        // Each option applies the event itself before the poll-level fields are refreshed from the
        // event's raw JSON.
        options.forEach { option ->
            option.applyPollVoteEvent(event)
        }
        updateFromJson(event.rawJson)
        return true
    }

    /**
     * The context is always carried over from this instance. The id and messageId default to this
     * poll's values, so a copy stays equal to the original unless they are overridden.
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
     * Equality uses only id and messageId. Two instances of the same poll are equal even if their
     * votes, title or status differ.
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
     * The hash uses the same two immutable keys as equals. It therefore stays stable while the
     * mutable fields change, so a Poll kept in a hash set or map is still found after an update.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    fun serialize(): ByteArray {
        return serializer.serialize(this)
    }

    internal fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("message_id", messageId)
        json.addProperty("title", title)
        // A null data or createdBy is written as a JSON null, not left out.
        json.add("data", data?.toJson())
        json.addProperty("voter_count", voterCount)
        json.add("options", JsonArray().apply { options.forEach { add(it.toJson()) } })
        json.addProperty("created_by", createdBy)
        json.addProperty("allow_user_suggestion", allowUserSuggestion)
        json.addProperty("allow_multiple_votes", allowMultipleVotes)
        json.addProperty("created_at", createdAt)
        json.addProperty("updated_at", updatedAt)
        json.addProperty("close_at", closeAt)
        // The status is stored by its value rather than its enum name.
        json.addProperty("status", status.value)
        json.add("voted_option_ids", JsonArray().apply { votedPollOptionIds.forEach { add(it) } })
        return json
    }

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

    companion object {
        // Falls back to deserializing with the flag off when the default attempt yields null.
        fun buildFromSerializedData(data: ByteArray?): Poll? {
            return serializer.deserialize(data) ?: serializer.deserialize(data, false)
        }

        /**
         * The params are copied before the request is made, so later edits to the caller's object
         * do not change it.
         */
        fun create(params: PollCreateParams, handler: CompletionHandler) {
            ChatSdk.sendbirdChatMain.pollManager
                .createPoll(params.copy()) { poll, e -> handler.onResult(poll, e) }
        }

        fun get(params: GetPollParams, handler: CompletionHandler) {
            ChatSdk.sendbirdChatMain.pollManager
                .getPoll(params.copy()) { poll, e -> handler.onResult(poll, e) }
        }
    }
}
