package notification.model

import cs.c_2

/**
 * Carries the unread notice count returned by the server.
 */
data class UnreadNoticeResponse(
    @c_2("count") val count: Int
)
