/*
 * Holds the query options for listing blocked users: an optional list of user IDs to filter by and
 * a result limit that defaults to 20. Equality and hashing are built from both fields.
 */
package app.message.params

internal data class BlockedUserListParams @JvmOverloads constructor(
    var userIdsFilter: List<String>? = null,
    var limit: Int = 20,
) {
    override fun hashCode(): Int {
        // A null filter adds 0, so a null filter with limit 20 hashes to 0 * 31 + 20 = 20.
        return (userIdsFilter?.hashCode() ?: 0) * 31 + limit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedUserListParams) {
            return false
        }
        if (userIdsFilter != other.userIdsFilter) {
            return false
        }
        if (limit != other.limit) return false
        return true
    }

    override fun toString(): String {
        return "BlockedUserListQueryParams(userIdsFilter=" + userIdsFilter +
                ", limit=" + limit +
                ')'
    }
}
