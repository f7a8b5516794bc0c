/*
 * Describes a span of messages by its oldest and latest createdAt bounds plus a prevSyncDone flag.
 * A chunk is built from a message list or from JSON, and it supports inclusive containment and
 * overlap tests, ordering, and in-place merging. merge widens this chunk to cover an overlapping
 * one and decides which flag survives. The fields are mutable, so equals and hashCode change after
 * a merge.
 */
package api

import app.message.BaseMessage
import com.google.gson.JsonObject
import logging2.LogTag
import logging2.Logger2
import kotlin.math.max
import kotlin.math.min

internal data class MessageChunk(
    var oldestTs: Long,
    var latestTs: Long,
    var prevSyncDone: Boolean
) {
    val range: String
        get() {
            return "[$oldestTs-$latestTs]"
        }

    companion object {
        @JvmStatic
        fun from(
            messages: List<BaseMessage>,
            prevSyncDone: Boolean = false,
        ): MessageChunk? {
            Logger2.dev("messages count: ${messages.size}, prevSyncDone: $prevSyncDone")
            // Only the first and last messages are read, so the list must be sorted by createdAt;
            // min and max allow either direction, so [300, 200, 100] gives [100-300].
            return if (messages.isEmpty()) null else {
                MessageChunk(
                    min(messages.first().createdAt, messages.last().createdAt),
                    max(messages.first().createdAt, messages.last().createdAt),
                    prevSyncDone
                )
            }
        }

        /** Reads the form [toJson] writes; null when a bound is missing. */
        @JvmStatic
        fun from(obj: JsonObject): MessageChunk? {
            val oldest = obj.get("oldest_ts")?.takeIf { it.isJsonPrimitive }?.asLong ?: return null
            val latest = obj.get("latest_ts")?.takeIf { it.isJsonPrimitive }?.asLong ?: return null
            // Unlike the bounds, a missing or non-primitive prev_sync_done falls back to false.
            val prevSyncDone = obj.get("prev_sync_done")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            return MessageChunk(oldest, latest, prevSyncDone)
        }
    }

    /** The chunk as the channel's serialized JSON keeps it. */
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("oldest_ts", oldestTs)
        addProperty("latest_ts", latestTs)
        addProperty("prev_sync_done", prevSyncDone)
    }

    fun contains(list: List<BaseMessage>): Boolean {
        if (list.isEmpty()) return false
        // Uses the extremes of the whole list, not just its ends; both bounds are inclusive.
        val oldest = list.minOf(BaseMessage::createdAt)
        val latest = list.maxOf(BaseMessage::createdAt)
        return oldestTs <= oldest && latestTs >= latest
    }

    fun contains(ts: Long): Boolean {
        return oldestTs <= ts && latestTs >= ts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as MessageChunk
        if (oldestTs != other.oldestTs) return false
        if (latestTs != other.latestTs) return false
        return prevSyncDone == other.prevSyncDone
    }

    override fun hashCode(): Int {
        var result = oldestTs.hashCode()
        result = 31 * result + latestTs.hashCode()
        result = 31 * result + prevSyncDone.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageChunk(range=$range, prevSyncDone=$prevSyncDone)"
    }

    internal fun intersectsWith(
        oldestTs: Long,
        latestTs: Long
    ): Boolean {
        // Inclusive overlap test: if this chunk starts at or before the range, it must reach
        // oldestTs; otherwise it must start by latestTs. [100-200] meets [200-300] because 200 >=
        // 200, but it does not meet [50-90].
        return this.oldestTs.let { if (it <= oldestTs) this.latestTs >= oldestTs else it <= latestTs }
    }

    fun isOlderThan(target: MessageChunk): Boolean {
        Logger2.devt(LogTag.MESSAGE_SYNC, "$this isOlderThan target $target, intersects : ${this.intersectsWith(target.oldestTs, target.latestTs)}")
        // Overlapping chunks are never older; disjoint ones compare start times, so [100-200] is
        // older than [300-400].
        return if (this.intersectsWith(target.oldestTs, target.latestTs)) false else oldestTs < target.oldestTs
    }

    fun merge(target: MessageChunk?): Boolean {
        if (target == null) return false
        Logger2.devt(LogTag.MESSAGE_SYNC, "merge $this with target $target, intersects : ${this.intersectsWith(target.oldestTs, target.latestTs)}")
        // A null or disjoint target leaves this chunk unchanged and returns false.
        if (this.intersectsWith(target.oldestTs, target.latestTs).not()) return false
        // The flag follows whichever chunk starts earlier, since that start becomes the merged
        // oldest bound; equal starts OR the two flags. Merging [100-200, false] with [50-150,
        // true] gives [50-200, true].
        prevSyncDone = when {
            target.oldestTs < oldestTs -> target.prevSyncDone
            target.oldestTs > oldestTs -> prevSyncDone
            else -> prevSyncDone || target.prevSyncDone
        }
        oldestTs = minOf(oldestTs, target.oldestTs)
        latestTs = maxOf(latestTs, target.latestTs)
        return true
    }
}
