package app.filter

/**
 * Which channels a channel list query returns by the current user's membership: only the channels
 * the user has joined, or all of them.
 */
enum class MembershipFilter {
    ALL,
    JOINED
}
