/*
 * Holds change-log request options that carry just one flag, includeEmpty, which defaults to true.
 * The companion's from() copies that flag out of a FeedChannelListQuery, and clone() returns a
 * data-class copy. Equality and hashing depend only on that flag.
 */
package app.message.params

import app.filter.FeedChannelListQuery

internal data class ChangeLogsParams(
    var includeEmpty: Boolean = true
) {
    fun clone(): ChangeLogsParams {
        return this.copy()
    }

    override fun hashCode(): Int {
        // There are only two possible hash values: 1 when includeEmpty is true, 0 when it is
        // false.
        var result = if (includeEmpty) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeLogsParams) {
            return false
        }
        if (includeEmpty != other.includeEmpty) return false
        return true
    }

    override fun toString(): String {
        return "FeedChannelChangeLogsParams(" +
                "includeEmpty=" + includeEmpty +
                ')'
    }

    companion object {
        @JvmStatic
        fun from(query: FeedChannelListQuery): ChangeLogsParams {
            return ChangeLogsParams(
                query.includeEmpty
            )
        }
    }
}
