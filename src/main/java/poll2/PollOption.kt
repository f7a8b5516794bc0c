package poll2

import app.main.AppContext
import com.google.gson.JsonObject

/**
 * One option of a poll with its current vote count. Vote events change the count in place.
 */
class PollOption internal constructor(
    val context: AppContext,
    val id: Long,
    val pollId: Long,
    text: String,
    voteCount: Long,
    val createdBy: String?,
    val createdAt: Long,
    updatedAt: Long
) {
    var text: String = text
        internal set

    @get:Synchronized
    @set:Synchronized
    var voteCount: Long = voteCount
        internal set

    var updatedAt: Long = updatedAt
        internal set

    /** Takes this option's new count from the event; other options' counts are left alone. */
    internal fun applyPollVoteEvent(event: PollVoteEvent) {
        event.updatedVoteCounts.firstOrNull { it.optionId == id }?.let {
            voteCount = it.voteCount
            if (event.ts > updatedAt) updatedAt = event.ts
        }
    }

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("poll_id", pollId)
        addProperty("text", text)
        addProperty("vote_count", voteCount)
        addProperty("created_by", createdBy)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollOption) return false
        return id == other.id && pollId == other.pollId
    }

    override fun hashCode(): Int = 31 * id.hashCode() + pollId.hashCode()

    override fun toString(): String =
        "PollOption(id=$id, pollId=$pollId, text='$text', voteCount=$voteCount, createdBy=$createdBy, " +
            "createdAt=$createdAt, updatedAt=$updatedAt)"

    companion object {
        /** Null when the object has no numeric "id": such an option cannot be told apart. */
        internal fun newInstance(context: AppContext, obj: JsonObject): PollOption? {
            val id = obj.longOrNull("id") ?: return null
            return PollOption(
                context = context,
                id = id,
                pollId = obj.longOrNull("poll_id") ?: -1L,
                text = obj.stringOrNull("text") ?: "",
                voteCount = obj.longOrNull("vote_count") ?: 0L,
                createdBy = obj.stringOrNull("created_by"),
                createdAt = obj.longOrNull("created_at") ?: -1L,
                updatedAt = obj.longOrNull("updated_at") ?: -1L
            )
        }

        private fun JsonObject.longOrNull(name: String): Long? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }

        private fun JsonObject.stringOrNull(name: String): String? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asString }.getOrNull() }
    }
}
