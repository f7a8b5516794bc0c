package poll2

import com.google.gson.JsonObject

/**
 * A vote on a poll (a VOTE command): the poll and message it belongs to, and the new vote count of
 * each option the vote changed. [rawJson] keeps the whole payload so a poll can take any further
 * fields from it.
 */
class PollVoteEvent private constructor(val rawJson: JsonObject) {

    /** The new count of one option after the vote. */
    data class VoteCount(val optionId: Long, val voteCount: Long)

    val pollId: Long = rawJson.longOrNull("poll_id") ?: -1L
    val messageId: Long = rawJson.longOrNull("message_id") ?: -1L
    val ts: Long = rawJson.longOrNull("ts") ?: -1L

    val updatedVoteCounts: List<VoteCount> =
        rawJson.get("updated_vote_counts")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { element ->
                val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
                val optionId = obj.longOrNull("option_id") ?: return@mapNotNull null
                val voteCount = obj.longOrNull("vote_count") ?: return@mapNotNull null
                VoteCount(optionId, voteCount)
            }
            ?: emptyList()

    override fun toString(): String =
        "PollVoteEvent(pollId=$pollId, messageId=$messageId, ts=$ts, updatedVoteCounts=$updatedVoteCounts)"

    companion object {
        @JvmStatic
        fun create(json: JsonObject): PollVoteEvent = PollVoteEvent(json)

        private fun JsonObject.longOrNull(name: String): Long? =
            get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }
    }
}
