/*
 * Holds a mutable page size for friend list queries, default twenty.
 */
package app.message.params

data class FriendListQueryParams(
    var limit: Int = 20,
)
