/*
 * Bundles a channel's URL and type with two timestamp ranges and their counts, labelled prev and
 * next. Equality and hashing both leave out channelType, so two instances that differ only in type
 * count as the same key.
 */
package app.message.params

import app.json.HashUtils
import channel.ChannelType

data class GapCheckParams internal constructor(
        val channelUrl: String,
        val channelType: ChannelType,
        val prevStartTs: Long,
        val prevEndTs: Long,
        val prevCount: Int,
        val nextStartTs: Long,
        val nextEndTs: Long,
        val nextCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GapCheckParams) return false
        if (channelUrl != other.channelUrl) return false
        if (prevStartTs != other.prevStartTs) return false
        if (prevEndTs != other.prevEndTs) return false
        if (prevCount != other.prevCount) return false
        if (nextStartTs != other.nextStartTs) return false
        if (nextEndTs != other.nextEndTs) return false
        if (nextCount != other.nextCount) return false
        return true
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances always get equal hash
     * codes.
     */
    override fun hashCode(): Int = HashUtils.generateHashCode(
        channelUrl,
        prevStartTs,
        prevEndTs,
        prevCount,
        nextStartTs,
        nextEndTs,
        nextCount
    )
}
