package notification.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries the unread notice count returned by the server.
 */
data class UnreadNoticeResponse(
    @c_2("count") val count: Int
)
